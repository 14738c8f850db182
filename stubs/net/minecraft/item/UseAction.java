// Stand-in for Minecraft 1.16.5's UseAction: only what the seltara mod calls.
package net.minecraft.item;

/**
 * Holds only NONE and BOW; the game also has eat, drink, block, spear and crossbow.
 */
public enum UseAction {
	NONE, BOW
}
