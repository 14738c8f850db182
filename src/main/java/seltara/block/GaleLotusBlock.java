/*
 * Defines the gale lotus element, which adds a supplier for the block and a supplier for a
 * BlockItem that takes the same registry name.
 */
package seltara.block;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class GaleLotusBlock extends ElementalAspectsModElements.ModElement {
	@ObjectHolder("seltara:gale_lotus")
	public static final Block block = null;
	public GaleLotusBlock(ElementalAspectsModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block's registry name, so this supplier relies on being called in the item
		// registry event, after the block holder has been filled in the earlier block event.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200948_a(0.2f, 0.2f).func_200942_a());
			setRegistryName("gale_lotus");
		}
	}
}
