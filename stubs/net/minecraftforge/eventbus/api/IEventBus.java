// Stand-in for Forge 36's IEventBus: only what the seltara mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Subscribes the @SubscribeEvent instance methods of an object, or the static ones when given a Class.
	 */
	void register(Object target);

	/**
	 * Calls every subscriber whose parameter type takes the event (for a generic event, only those
	 * declared for its generic type), in the order they were registered.
	 */
	boolean post(Event event);
}
