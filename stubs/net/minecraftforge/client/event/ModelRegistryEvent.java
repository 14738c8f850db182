// Stand-in for Forge 36's ModelRegistryEvent: only what the seltara mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
