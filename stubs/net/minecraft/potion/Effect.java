// Stand-in for Minecraft 1.16.5's Effect: only what the seltara mod calls.
package net.minecraft.potion;

public class Effect {
	protected Effect() {
	}
}
