/*
 * Breaks earth-material blocks around a block the tool has just mined, and charges the held stack
 * durability for doing so. The procedure reads the world, coordinates, entity and stack from the
 * dependency map, and returns early if any of them is null. It then damages the stack and uses the
 * entity's pitch and horizontal facing to pick one 3x3 plane through the mined position. That
 * plane is horizontal when the entity looks steeply up or down, and otherwise is the vertical
 * plane across its facing. Each of the eight neighbors in that plane that has earth material and
 * is not bedrock drops its items at the mined position and is then removed.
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

public class TerraShovelBlockDestroyedWithToolProcedure {
	/**
	 * Expects the keys world, x, y, z, entity and itemstack. Each check returns when the value is
	 * null, but the warning is logged only when the key is absent, so a key mapped to null exits
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency world for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency x for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency y for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency z for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency itemstack for procedure TerraShovelBlockDestroyedWithTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer is unboxed and widened, and
		// anything else must be a Double or the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Applies 4 points of damage per call, however many neighbors end up broken. The call
		// returns true when the damage breaks the stack; the stack then shrinks by one and its
		// damage resets to 0, so any item left in it starts undamaged.
		if (itemstack.func_96631_a(4, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
		// A pitch above 40 means looking down and below -40 means looking up, and both clear the
		// horizontal ring at height y. For example, a pitch of 45 takes this branch, while 30, or
		// exactly -40 (the comparisons are strict), falls through to the facing-based planes.
		if (((entity.field_70125_A > 40) || (entity.field_70125_A < -40))) {
			// Every neighbor passes the same two tests: its material must be earth and its block
			// must not be bedrock. BlockPos floors the double coordinates, so x = 10.0 gives the
			// neighbor column 11.
			if (((world.func_180495_p(new BlockPos((x + 1), y, z))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x + 1), y, z))).func_177230_c() != Blocks.field_150357_h)) {
				// Breaking needs a full World. If the IWorld is some other implementation nothing
				// is broken, but the durability was already charged above.
				if (world instanceof World) {
					// The neighbor's state is read before removal, because afterwards the position
					// no longer holds it. Drops spawn at the mined position (x, y, z) rather than
					// the neighbor's, so all items gather where the player dug.
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, z)), (World) world, new BlockPos(x, y, z));
					// Passing false keeps the removal from dropping anything itself, so each
					// neighbor yields exactly one set of drops, the one spawned above.
					world.func_175655_b(new BlockPos((x + 1), y, z), false);
				}
			}
			// The opposite x edge. Edges and corners together cover the ring of eight around the
			// center, which the game has already broken.
			if (((world.func_180495_p(new BlockPos((x - 1), y, z))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x - 1), y, z))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, z)), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), y, z), false);
				}
			}
			// The first of four corners, (x±1, z±1). Each one is checked independently, so a
			// non-earth corner leaves the others unaffected.
			if (((world.func_180495_p(new BlockPos((x + 1), y, (z + 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x + 1), y, (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, (z + 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x + 1), y, (z + 1)), false);
				}
			}
			if (((world.func_180495_p(new BlockPos((x + 1), y, (z - 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x + 1), y, (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, (z - 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x + 1), y, (z - 1)), false);
				}
			}
			if (((world.func_180495_p(new BlockPos((x - 1), y, (z - 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x - 1), y, (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, (z - 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), y, (z - 1)), false);
				}
			}
			if (((world.func_180495_p(new BlockPos((x - 1), y, (z + 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos((x - 1), y, (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, (z + 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos((x - 1), y, (z + 1)), false);
				}
			}
			// The ±z edges complete the horizontal ring at height y.
			if (((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z + 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y, (z + 1)), false);
				}
			}
			if (((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_185904_a() == Material.field_151578_c)
					&& ((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
				if (world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z - 1))), (World) world, new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y, (z - 1)), false);
				}
			}
		} else {
			// When facing north or south the entity looks along z, so the cleared plane spans x
			// and y at fixed z. Horizontal facing is always one of four directions, so the else
			// branch receives only west and east.
			if ((entity.func_174811_aO() == Direction.NORTH) || (entity.func_174811_aO() == Direction.SOUTH)) {
				if (((world.func_180495_p(new BlockPos((x + 1), y, z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x + 1), y, z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x + 1), y, z), false);
					}
				}
				if (((world.func_180495_p(new BlockPos((x - 1), y, z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x - 1), y, z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x - 1), y, z), false);
					}
				}
				// Corners of the x-y plane pair x±1 with y±1. Example: mining (10, 64, 5) while
				// facing north clears (11, 65, 5), (11, 63, 5), (9, 63, 5) and (9, 65, 5).
				if (((world.func_180495_p(new BlockPos((x + 1), (y + 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x + 1), (y + 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), (y + 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x + 1), (y + 1), z), false);
					}
				}
				if (((world.func_180495_p(new BlockPos((x + 1), (y - 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x + 1), (y - 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x + 1), (y - 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x + 1), (y - 1), z), false);
					}
				}
				if (((world.func_180495_p(new BlockPos((x - 1), (y - 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x - 1), (y - 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), (y - 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x - 1), (y - 1), z), false);
					}
				}
				if (((world.func_180495_p(new BlockPos((x - 1), (y + 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos((x - 1), (y + 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((x - 1), (y + 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos((x - 1), (y + 1), z), false);
					}
				}
				// The blocks directly above and below the mined position complete the x-y ring.
				if (((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y + 1), z), false);
					}
				}
				if (((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_185904_a() == Material.field_151578_c)
						&& ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() != Blocks.field_150357_h)) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, (y - 1), z), false);
					}
				}
			} else {
				// When facing west or east the entity looks along x, so the plane spans y and z at
				// fixed x, mirroring the north/south layout with z in place of x.
				if ((entity.func_174811_aO() == Direction.WEST) || (entity.func_174811_aO() == Direction.EAST)) {
					if (((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z + 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, y, (z + 1)), false);
						}
					}
					if (((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, (z - 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, y, (z - 1)), false);
						}
					}
					// Corners of the y-z plane pair y±1 with z±1, and each still needs earth
					// material and must not be bedrock.
					if (((world.func_180495_p(new BlockPos(x, (y + 1), (z + 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y + 1), (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), (z + 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y + 1), (z + 1)), false);
						}
					}
					if (((world.func_180495_p(new BlockPos(x, (y - 1), (z + 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y - 1), (z + 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y - 1), (z + 1)), false);
						}
					}
					if (((world.func_180495_p(new BlockPos(x, (y - 1), (z - 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y - 1), (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y - 1), (z - 1)), false);
						}
					}
					if (((world.func_180495_p(new BlockPos(x, (y + 1), (z - 1)))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y + 1), (z - 1)))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), (z - 1))), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y + 1), (z - 1)), false);
						}
					}
					// Directly above and below, the same two positions the north/south branch also
					// clears.
					if (((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y + 1), z)), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y + 1), z), false);
						}
					}
					if (((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_185904_a() == Material.field_151578_c)
							&& ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() != Blocks.field_150357_h)) {
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos(x, (y - 1), z)), (World) world, new BlockPos(x, y, z));
							world.func_175655_b(new BlockPos(x, (y - 1), z), false);
						}
					}
				}
			}
		}
	}
}
