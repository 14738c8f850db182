// Stand-in for Minecraft 1.16.5's OverlayTexture: only what the seltara mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// Packed overlay coordinates u 0, v 10.
	public static final int field_229196_a_ = 10 << 16;
}
