/*
 * Creates the mod's single creative tab and publishes it through the static tab field, which item
 * definitions read when their suppliers build them. Its icon is a one-item stack of
 * GaleLotusBlock.block. Both overrides exist only on the client, and the search bar is turned off.
 */
package seltara.itemgroup;

import seltara.ElementalAspectsModElements;
import seltara.block.GaleLotusBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ElementalAspectsModElements.ModElement.Tag
public class ElementalAspectsItemGroup extends ElementalAspectsModElements.ModElement {
	/**
	 * This field stays null until initElements runs, so it must be assigned before any item
	 * supplier that reads it is invoked.
	 */
	public static ItemGroup tab;
	public ElementalAspectsItemGroup(ElementalAspectsModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabelemental_aspects") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(GaleLotusBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
