/*
 * Checks that the Ventus dagger is a sword with fixed stats and a single tooltip line. It also
 * checks that the gale lotus block, two gems and the Ignis dagger are registered under the seltara
 * namespace, with each item in the Elemental Aspects tab.
 */
package seltara.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import seltara.TestSupport;
import seltara.block.GaleLotusBlock;
import seltara.itemgroup.ElementalAspectsItemGroup;

public class ElementItemTest {
	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	@Test
	void ventusDaggerIsASwordOfItsTier() {
		SwordItem dagger = (SwordItem) VentusDaggerItem.item;
		assertEquals(300, dagger.func_77612_l());
		assertEquals(3 + 3, dagger.func_200894_d());
		assertEquals(Arrays.asList("§3Ventus"), ArmorTest.tooltip(dagger));
	}

	@Test
	void galeLotusGemsAndIgnisDaggerAreRegisteredInTheTab() {
		assertSame(GaleLotusBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("seltara:gale_lotus")));
		// The cast fails if the item under the lotus id is not a BlockItem; the next line ties
		// that item back to the registered block.
		BlockItem lotus = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("seltara:gale_lotus"));
		assertSame(GaleLotusBlock.block, lotus.func_179223_d());
		// names and holders are parallel arrays, and the name passed as the message tells which
		// entry failed.
		String[] names = { "gale_lotus", "ignis_gem", "lesser_ventus_gem", "ignis_dagger" };
		Item[] holders = { lotus, IgnisGemItem.item, LesserVentusGemItem.item, IgnisDaggerItem.item };
		for (int i = 0; i < names.length; i++) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("seltara", names[i]));
			assertSame(holders[i], item, names[i]);
			assertSame(ElementalAspectsItemGroup.tab, item.func_77640_w(), names[i]);
		}
	}
}
