// Stand-in for Minecraft 1.16.5's MatrixStack: only what the seltara mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/**
 * A stack of rotations (no translation or scale in the stand-in), starting with one base entry.
 */
public class MatrixStack {
	private final Deque<Quaternion> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.addLast(new Quaternion(0, 0, 0, 1));
	}

	public void func_227860_a_() {
		stack.addLast(new Quaternion(stack.getLast()));
	}

	public void func_227865_b_() {
		stack.removeLast();
	}

	public void func_227863_a_(Quaternion rotation) {
		// Turns only the quaternion; the game multiplies the pose and normal matrices.
		stack.getLast().func_195890_a(rotation);
	}

	public boolean func_227867_d_() {
		return stack.size() == 1;
	}
}
