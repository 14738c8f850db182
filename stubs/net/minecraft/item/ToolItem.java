// Stand-in for Minecraft 1.16.5's ToolItem: only what the seltara mod calls.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ToolItem extends TieredItem {
	protected final float attackDamage;

	// The stand-in has no mining speeds, so there is no set of effective blocks.
	protected ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
	}

	// The stand-in's tools take no wear from breaking a block.
	@Override
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
		// The game's tools take one damage, on the server, for each broken block of nonzero
		// hardness.
		return true;
	}
}
