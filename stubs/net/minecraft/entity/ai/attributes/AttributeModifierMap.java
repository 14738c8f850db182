// Stand-in for Minecraft 1.16.5's AttributeModifierMap: only what the seltara mod calls.
package net.minecraft.entity.ai.attributes;

/**
 * No attribute is read in the stand-in; a map only marks that a type's attributes were registered.
 */
public class AttributeModifierMap {
	public static class MutableAttribute {
		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap();
		}
	}
}
