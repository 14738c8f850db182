// Stand-in for Minecraft 1.16.5's ItemRenderer: only what the seltara mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Draws nothing: records each stack it is handed, in order.
 */
public class ItemRenderer {
	public final List<ItemStack> rendered = new ArrayList<>();

	public void render(ItemStack stack) {
		rendered.add(stack);
	}
}
