// Stand-in for Forge 36's RenderingRegistry: only what the seltara mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType, IRenderFactory<? super T> renderFactory) {
		factories.put(entityType, renderFactory);
	}

	/**
	 * Stand-in accessor: the factory last registered for the type, or null.
	 */
	public static IRenderFactory<?> getFactory(EntityType<?> entityType) {
		return factories.get(entityType);
	}
}
