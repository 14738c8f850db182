// Stand-in for Minecraft 1.16.5's StructureFeature: only what the seltara mod calls.
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, F> {
}
