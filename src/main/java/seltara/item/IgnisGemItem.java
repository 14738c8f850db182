/*
 * Declares the ignis gem as a plain item in the mod's item group. The static holder exposes the
 * registered instance, and the ignis pickaxe's tier reads it to build its ingredient.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class IgnisGemItem extends ElementalAspectsModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the item registered as seltara:ignis_gem; it reads null
	 * until registration has run.
	 */
	@ObjectHolder("seltara:ignis_gem")
	public static final Item item = null;
	public IgnisGemItem(ElementalAspectsModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an item, so ItemCustom is constructed only when the supplier
		// is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab));
			setRegistryName("ignis_gem");
		}
	}
}
