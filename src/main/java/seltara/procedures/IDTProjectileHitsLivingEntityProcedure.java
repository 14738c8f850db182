/*
 * Reads world and x, y, z from the dependency map. If the block at that position has material
 * Material.field_151579_a, it is replaced with the default state of Blocks.field_150480_ab. A key
 * that is missing or null stops the procedure; the warning is logged only when the key is absent,
 * so a key present with a null value returns silently.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class IDTProjectileHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency world for procedure IDTProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency x for procedure IDTProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency y for procedure IDTProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency z for procedure IDTProjectileHitsLivingEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double. Any other value must be a Double, or the cast throws
		// ClassCastException: 5 becomes 5.0, but a Float fails.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// BlockPos floors each coordinate, so x = -0.5 addresses block -1 and x = 2.9 addresses
		// block 2.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
