// Stand-in for Minecraft 1.16.5's IPacket: only what the seltara mod calls.
package net.minecraft.network;

public interface IPacket<T> {
}
