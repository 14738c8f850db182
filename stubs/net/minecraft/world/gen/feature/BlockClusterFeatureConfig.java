// Stand-in for Minecraft 1.16.5's BlockClusterFeatureConfig: only what the seltara mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BlockClusterFeatureConfig {
	public SimpleBlockStateProvider stateProvider;
	public SimpleBlockPlacer blockPlacer;
	public int tries = 64;
	// Set by the builder's func_227317_b_.
	public boolean flagB;

	public static class Builder {
		private final BlockClusterFeatureConfig config = new BlockClusterFeatureConfig();

		public Builder(SimpleBlockStateProvider stateProvider, SimpleBlockPlacer blockPlacer) {
			config.stateProvider = stateProvider;
			config.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			config.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			config.flagB = true;
			return this;
		}

		/**
		 * Hands back the same config object on every call; the game's builder constructs a new
		 * one.
		 */
		public BlockClusterFeatureConfig func_227322_d_() {
			return config;
		}
	}
}
