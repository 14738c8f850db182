// Stand-in for Minecraft 1.16.5's PlayerInteractionManager: only what the seltara mod calls.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerWorld world) {
		this.field_73092_a = world;
	}

	/**
	 * The player breaks the block: the main-hand stack hears of it while the block is still
	 * there, then the block is removed with its drops.
	 */
	public boolean func_180237_b(BlockPos pos) {
		BlockState state = field_73092_a.func_180495_p(pos);
		if (state.func_185904_a() == Material.field_151579_a)
			return false;
		field_73090_b.func_184586_b(Hand.MAIN_HAND).func_179548_a(field_73092_a, state, pos, field_73090_b);
		// Drops always fall here, and the held stack is called in any mode; the game skips both in
		// creative mode and drops only what the player can harvest.
		field_73092_a.func_175655_b(pos, true);
		return true;
	}
}
