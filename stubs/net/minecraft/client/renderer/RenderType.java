// Stand-in for Minecraft 1.16.5's RenderType: only what the seltara mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	/**
	 * Stand-in accessor: the texture this render type draws with.
	 */
	public ResourceLocation getTexture() {
		return texture;
	}
}
