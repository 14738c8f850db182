// Stand-in for Minecraft 1.16.5's SoundCategory: only what the seltara mod calls.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
