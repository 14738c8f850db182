// Stand-in for Minecraft 1.16.5's ParticleTypes: only what the seltara mod calls.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197613_f = new BasicParticleType();
	public static final BasicParticleType field_197631_x = new BasicParticleType();
	public static final BasicParticleType field_197605_P = new BasicParticleType();
	public static final BasicParticleType field_239814_an_ = new BasicParticleType();
}
