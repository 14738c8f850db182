// Stand-in for Minecraft 1.16.5's BasicParticleType: only what the seltara mod calls.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
