// Stand-in for Minecraft 1.16.5's ParticleEffectAmbience: only what the seltara mod calls.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
	public final IParticleData particleType;
	public final float probability;

	public ParticleEffectAmbience(IParticleData particleType, float probability) {
		this.particleType = particleType;
		this.probability = probability;
	}
}
