// Stand-in for Minecraft 1.16.5's SimpleBlockPlacer: only what the seltara mod calls.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer {
	public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();
}
