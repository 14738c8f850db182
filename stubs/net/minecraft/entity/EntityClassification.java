// Stand-in for Minecraft 1.16.5's EntityClassification: only what the seltara mod calls.
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE, MISC
}
