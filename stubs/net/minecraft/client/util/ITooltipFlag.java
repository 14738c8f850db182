// Stand-in for Minecraft 1.16.5's ITooltipFlag: only what the seltara mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
