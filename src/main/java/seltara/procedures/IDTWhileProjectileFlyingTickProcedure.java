/*
 * Spawns one ParticleTypes.field_197631_x particle at x, y, z, with zero spread and zero speed. On
 * a world that is not a ServerWorld nothing is spawned, so calling it on the client side has no
 * effect. A missing key logs a warning and stops the procedure; a key mapped to null stops it
 * silently.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class IDTWhileProjectileFlyingTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency world for procedure IDTWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency x for procedure IDTWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency y for procedure IDTWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency z for procedure IDTWhileProjectileFlyingTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened, and anything other than Integer or Double fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The server sends the particle to clients, so the call is made only when the world is a
		// ServerWorld.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 1, 0, 0, 0, 0);
	}
}
