// Stand-in for Minecraft 1.16.5's Block: only what the seltara mod calls.
package net.minecraft.block;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
	private final StateContainer<Block, BlockState> stateContainer;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.stateContainer = builder.build();
	}

	/**
	 * Adds the block's properties to its state container (none by default).
	 */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return stateContainer;
	}

	/**
	 * Always the container's base state; the game's blocks can choose another default state in
	 * their constructor through setDefaultState.
	 */
	public final BlockState func_176223_P() {
		return stateContainer.func_177621_b();
	}

	/**
	 * The BlockItem made for this block, or the air item.
	 */
	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
	}

	/**
	 * Drops the block's item at the position, as an item entity in a world that is not remote.
	 * No loot tables here: a block drops its own item, and nothing if it has none.
	 */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		ItemStack stack = new ItemStack(state.func_177230_c());
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
