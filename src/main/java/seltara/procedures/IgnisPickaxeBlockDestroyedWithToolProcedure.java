/*
 * Clears up to eight blocks around a given position, reading every input from a dependencies map
 * and keeping no state between calls. It first checks six map entries, then may apply wear to the
 * passed stack, then picks one ring of eight neighbours. The entity's field_70125_A above 40 or
 * below -40 selects the flat ring in the x/z plane; otherwise func_174811_aO selects an upright
 * ring in the x/y or z/y plane. Each neighbour is handled by the same guarded pair of calls, and
 * the centre block itself is never read or changed here.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Only static code, so it is called without an instance; the caller must build the map with the
 * keys world, x, y, z, entity and itemstack.
 */
public class IgnisPickaxeBlockDestroyedWithToolProcedure {
	/**
	 * The method gets its result through side effects only: it changes the stack and the world and
	 * returns nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The six checks run in a fixed order and the first failing one ends the call, so with
		// both world and x absent only the world warning is logged.
		if (dependencies.get("world") == null) {
			// A key that is present but mapped to null returns silently; only a key absent from
			// the map logs a warning before returning.
			if (!dependencies.containsKey("world"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency world for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency x for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency y for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency z for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency itemstack for procedure IgnisPickaxeBlockDestroyedWithTool!");
			return;
		}
		// The cast throws ClassCastException if the world entry is not an IWorld; the null checks
		// above do not guard the type.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other type is cast to Double, so a Long
		// or Float here throws ClassCastException. For example, Integer 10 gives 10.0 and Double
		// 10.5 stays 10.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Like world, entity and itemstack are cast without a type check, so a wrong type fails
		// here before any world change.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Runs before the area step and for every valid call, even when no neighbour is later
		// removed; a fresh Random is made each time and the third argument is null.
		if (itemstack.func_96631_a(4, new Random(), null)) {
			// Only when the call above returns true is the stack reduced by one with func_190918_g
			// and then func_196085_b(0) applied to it.
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
		// Looking steeply up or down: mine the horizontal 3x3 layer around the block
		if (((entity.field_70125_A > 40) || (entity.field_70125_A < -40))) {
			// Each test rereads the neighbour's state: its material must equal
			// Material.field_151576_e and its block must differ from Blocks.field_150357_h. The
			// World check comes last, so a plain IWorld still reads both states but changes
			// nothing. Coordinates are doubles, so BlockPos rounds them down; with x = 10.5 the
			// neighbour x is 11.
			if (world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x + 1), y, z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				// The third argument is the centre position, not the neighbour's, so for each
				// neighbour func_220075_c is given the centre block's coordinates.
				Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, z)), (World) world, new BlockPos(x, y, z));
				// This call comes after func_220075_c, which by then has already been passed the
				// state read just before; the false flag is the same for all eight positions.
				world.func_175655_b(new BlockPos((x + 1), y, z), false);
			}
			// The flat ring covers x±1, the four diagonals and z±1 at the same y; the pitch test
			// is strict, so a field_70125_A of exactly 40 or -40 falls to the direction branch.
			if (world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x - 1), y, z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, z)), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos((x - 1), y, z), false);
			}
			if (world.func_180495_p(new BlockPos((x + 1), y, (z + 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x + 1), y, (z + 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, (z + 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos((x + 1), y, (z + 1)), false);
			}
			if (world.func_180495_p(new BlockPos((x + 1), y, (z - 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x + 1), y, (z - 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, (z - 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos((x + 1), y, (z - 1)), false);
			}
			if (world.func_180495_p(new BlockPos((x - 1), y, (z - 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x - 1), y, (z - 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, (z - 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos((x - 1), y, (z - 1)), false);
			}
			if (world.func_180495_p(new BlockPos((x - 1), y, (z + 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos((x - 1), y, (z + 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, (z + 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos((x - 1), y, (z + 1)), false);
			}
			// The last two flat-ring neighbours lie on the z axis; together with the six above
			// they make all eight cells around the centre in this layer.
			if (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos(x, y, (z + 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z + 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x, y, (z + 1)), false);
			}
			// Each block is tested only at its own step, so a neighbour that changes because of an
			// earlier step is judged in its new state.
			if (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos(x, y, (z - 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z - 1))), (World) world, new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x, y, (z - 1)), false);
			}
		} else {
			// Facing north or south: mine the 3x3 wall in the x/y plane
			if (((entity.func_174811_aO() == Direction.NORTH) || (entity.func_174811_aO() == Direction.SOUTH))) {
				// For NORTH or SOUTH the ring keeps z fixed and varies x and y, giving x±1, the
				// four x/y diagonals and y±1.
				if (world.func_180495_p(new BlockPos((x + 1), y, z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x + 1), y, z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x + 1), y, z), false);
				}
				if (world.func_180495_p(new BlockPos((x - 1), y, z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x - 1), y, z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), y, z), false);
				}
				// Diagonal cells use the same two-part test as edge cells; for x = 10, y = 64 this
				// is the block at (11, 65, z).
				if (world.func_180495_p(new BlockPos((x + 1), (y + 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x + 1), (y + 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), (y + 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x + 1), (y + 1), z), false);
				}
				if (world.func_180495_p(new BlockPos((x + 1), (y - 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x + 1), (y - 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), (y - 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x + 1), (y - 1), z), false);
				}
				if (world.func_180495_p(new BlockPos((x - 1), (y - 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x - 1), (y - 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), (y - 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), (y - 1), z), false);
				}
				if (world.func_180495_p(new BlockPos((x - 1), (y + 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos((x - 1), (y + 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), (y + 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), (y + 1), z), false);
				}
				if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, (y + 1), z), false);
				}
				// The cell straight below the centre is reached in this branch and in the z/y
				// branch, but never in the flat ring.
				if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151576_e
						&& world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, (y - 1), z), false);
				}
			} else {
				// Facing west or east: mine the 3x3 wall in the z/y plane
				if (((entity.func_174811_aO() == Direction.WEST) || (entity.func_174811_aO() == Direction.EAST))) {
					// For WEST or EAST the ring keeps x fixed and varies z and y; any direction
					// other than the four named ones changes no block, though the stack step above
					// has already run.
					if (world.func_180495_p(new BlockPos(x, y, (z + 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, y, (z + 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z + 1))), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, (z + 1)), false);
					}
					if (world.func_180495_p(new BlockPos(x, y, (z - 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, y, (z - 1))).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z - 1))), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, (z - 1)), false);
					}
					// The four z/y diagonals follow; with z = -3 and y = 64 the first one is (x,
					// 65, -2).
					if (world.func_180495_p(new BlockPos(x, (y + 1), (z + 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y + 1), (z + 1))).func_177230_c() != Blocks.field_150357_h
							&& world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), (z + 1))), (World) world,
								new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y + 1), (z + 1)), false);
					}
					if (world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))).func_177230_c() != Blocks.field_150357_h
							&& world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))), (World) world,
								new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y - 1), (z + 1)), false);
					}
					if (world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))).func_177230_c() != Blocks.field_150357_h
							&& world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))), (World) world,
								new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y - 1), (z - 1)), false);
					}
					if (world.func_180495_p(new BlockPos(x, (y + 1), (z - 1))).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y + 1), (z - 1))).func_177230_c() != Blocks.field_150357_h
							&& world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), (z - 1))), (World) world,
								new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y + 1), (z - 1)), false);
					}
					if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y + 1), z), false);
					}
					// This is the last of the eight upright cells; once it is handled the method
					// ends with no further steps in any branch.
					if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_185904_a() == Material.field_151576_e
							&& world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() != Blocks.field_150357_h && world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y - 1), z), false);
					}
				}
			}
		}
	}
}
