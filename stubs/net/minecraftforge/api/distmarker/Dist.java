// Stand-in for Forge 36's Dist: only what the seltara mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
