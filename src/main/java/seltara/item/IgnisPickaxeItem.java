/*
 * Registers a pickaxe whose tier is an inline anonymous IItemTier with fixed numbers and an
 * ingredient made from the ignis gem. When the tool breaks a block, the base handling runs first.
 * The world, block coordinates, user and stack then go to
 * IgnisPickaxeBlockDestroyedWithToolProcedure, and the base result is returned unchanged.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;
import seltara.procedures.IgnisPickaxeBlockDestroyedWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class IgnisPickaxeItem extends ElementalAspectsModElements.ModElement {
	@ObjectHolder("seltara:ignis_pickaxe")
	public static final Item item = null;
	public IgnisPickaxeItem(ElementalAspectsModElements instance) {
		super(instance, 155);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// IgnisGemItem.item is read each time this method runs, not when the tier is
				// created, so it sees whatever the holder contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(IgnisGemItem.item, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
				// The base handling runs first, and its result is stored and returned as is, so
				// nothing the procedure does can change the return value.
				boolean retval = super.func_179218_a(itemstack, world, blockstate, pos, entity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					// Coordinates go in as boxed int values from the block position. The map keys
					// are all the procedure receives, so renaming a key changes its input.
					$_dependencies.put("x", pos.func_177958_n());
					$_dependencies.put("y", pos.func_177956_o());
					$_dependencies.put("z", pos.func_177952_p());
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// Runs on every call, whether the base result was true or false.
					IgnisPickaxeBlockDestroyedWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("ignis_pickaxe"));
	}
}
