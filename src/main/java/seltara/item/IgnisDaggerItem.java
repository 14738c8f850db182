/*
 * Defines the ignis dagger as a SwordItem built inside the item supplier with an anonymous
 * IItemTier, so a new tier and a new sword are created each time the supplier runs.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class IgnisDaggerItem extends ElementalAspectsModElements.ModElement {
	@ObjectHolder("seltara:ignis_dagger")
	public static final Item item = null;
	public IgnisDaggerItem(ElementalAspectsModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// The tier methods return fixed values, 450, 6f, 4f, 2 and 14 in declaration order, and
		// the SwordItem constructor also receives 3 and -1f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 450;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// IgnisGemItem.item is read only when this method is called, so the gem's holder
				// must be filled by then for the ingredient to hold the gem.
				return Ingredient.func_193369_a(new ItemStack(IgnisGemItem.item, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Added after the superclass lines, so it comes last in the tooltip.
				list.add(new StringTextComponent("\u00A76Ignis"));
			}
		}.setRegistryName("ignis_dagger"));
	}
}
