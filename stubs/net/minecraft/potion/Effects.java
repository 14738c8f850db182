// Stand-in for Minecraft 1.16.5's Effects: only what the seltara mod calls.
package net.minecraft.potion;

/**
 * Each effect here is a bare Effect with no category or colour.
 */
public class Effects {
	public static final Effect field_76424_c = new Effect();
	public static final Effect field_76422_e = new Effect();
	public static final Effect field_76428_l = new Effect();
	public static final Effect field_76429_m = new Effect();
	public static final Effect field_76426_n = new Effect();
	public static final Effect field_76427_o = new Effect();
	public static final Effect field_188424_y = new Effect();
	public static final Effect field_204839_B = new Effect();
	public static final Effect field_206827_D = new Effect();
}
