// Stand-in for Forge 36's eventbus Event: only what the seltara mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
