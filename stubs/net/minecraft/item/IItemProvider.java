// Stand-in for Minecraft 1.16.5's IItemProvider: only what the seltara mod calls.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
