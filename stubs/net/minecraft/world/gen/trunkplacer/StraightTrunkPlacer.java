// Stand-in for Minecraft 1.16.5's StraightTrunkPlacer: only what the seltara mod calls.
package net.minecraft.world.gen.trunkplacer;

/**
 * Holds values only; Minecraft's places trunks.
 */
public class StraightTrunkPlacer {
	public final int baseHeight;
	public final int heightRandA;
	public final int heightRandB;

	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}
}
