// Stand-in for Minecraft 1.16.5's ServerWorld: only what the seltara mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public final List<SpawnedParticle> particles = new ArrayList<>();

	public ServerWorld() {
		super(false);
	}

	/**
	 * Keeps the particles; returns how many server players in this world are within 32 blocks to see them.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xSpeed, double ySpeed, double zSpeed, double speed) {
		// Only records the particle and sends no packet, unlike Minecraft, which sends one to each
		// player it counts.
		particles.add(new SpawnedParticle(type, x, y, z, count, xSpeed, ySpeed, zSpeed, speed));
		int seen = 0;
		for (Entity entity : entities) {
			double dx = entity.func_226277_ct_() - x;
			double dy = entity.func_226278_cu_() - y;
			double dz = entity.func_226281_cx_() - z;
			if (entity instanceof ServerPlayerEntity && dx * dx + dy * dy + dz * dz < 32 * 32)
				seen++;
		}
		return seen;
	}

	public static class SpawnedParticle {
		public final IParticleData type;
		public final double x;
		public final double y;
		public final double z;
		public final int count;
		public final double xSpeed;
		public final double ySpeed;
		public final double zSpeed;
		public final double speed;

		public SpawnedParticle(IParticleData type, double x, double y, double z, int count, double xSpeed, double ySpeed, double zSpeed, double speed) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
			this.xSpeed = xSpeed;
			this.ySpeed = ySpeed;
			this.zSpeed = zSpeed;
			this.speed = speed;
		}
	}
}
