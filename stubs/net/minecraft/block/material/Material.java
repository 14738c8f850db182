// Stand-in for Minecraft 1.16.5's Material: only what the seltara mod calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151585_k = new Material("plants");
	public static final Material field_151586_h = new Material("water");
	public static final Material field_151581_o = new Material("fire");
	public static final Material field_151578_c = new Material("earth");
	public static final Material field_151576_e = new Material("rock");
	/**
	 * Only a name; the game's materials carry flags and a map color.
	 */
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "Material{" + name + "}";
	}
}
