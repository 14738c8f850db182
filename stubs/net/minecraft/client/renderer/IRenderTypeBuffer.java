// Stand-in for Minecraft 1.16.5's IRenderTypeBuffer: only what the seltara mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	/**
	 * Stand-in implementation: records each RenderType asked for; its buffers draw nothing.
	 */
	class Impl implements IRenderTypeBuffer {
		public final List<RenderType> requested = new ArrayList<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			requested.add(type);
			return new IVertexBuilder() {
			};
		}
	}
}
