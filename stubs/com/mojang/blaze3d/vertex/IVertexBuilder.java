// Stand-in for Minecraft 1.16.5's IVertexBuilder: only what the seltara mod calls.
package com.mojang.blaze3d.vertex;

/**
 * Empty, unlike the game's, which takes vertex data.
 */
public interface IVertexBuilder {
}
