// Stand-in for Minecraft 1.16.5's Items: only what the seltara mod calls.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");

	static {
		ForgeRegistries.ITEMS.register(field_190931_a);
	}
}
