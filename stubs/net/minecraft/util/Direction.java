// Stand-in for Minecraft 1.16.5's Direction: only what the seltara mod calls.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };

	/**
	 * By horizontal index: 0 south, 1 west, 2 north, 3 east.
	 */
	public static Direction func_176731_b(int horizontalIndex) {
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}
}
