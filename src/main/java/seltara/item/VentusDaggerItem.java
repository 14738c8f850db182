/*
 * Defines and registers one sword item and hooks its behaviour into the mod's procedures.
 * initElements adds a supplier to elements.items, and the supplier builds a SwordItem from an
 * anonymous IItemTier that returns fixed constants and uses LesserVentusGemItem.item as its
 * ingredient. The item is placed in the static ElementalAspectsItemGroup.tab. It overrides two
 * methods: one appends a fixed text line, and the other, which receives the world, player and
 * hand, forwards the player and the resulting stack to VentusDaggerRightclickedProcedure. The
 * static item field is filled in by Forge's registry injection, not by this class.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;
import seltara.procedures.VentusDaggerRightclickedProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class VentusDaggerItem extends ElementalAspectsModElements.ModElement {
	/**
	 * Forge's object-holder injection sets this field to the item registered as
	 * seltara:ventus_dagger, so it stays null until registration has run and must not be read
	 * earlier.
	 */
	@ObjectHolder("seltara:ventus_dagger")
	public static final Item item = null;
	public VentusDaggerItem(ElementalAspectsModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		// The item is built inside a supplier, so ElementalAspectsItemGroup.tab is read when the
		// supplier runs, not when initElements runs; if tab has not been assigned by then, the
		// item gets a null group.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// A new ingredient is built on every call from LesserVentusGemItem.item, so the
				// result depends on that holder field having already been injected.
				return Ingredient.func_193369_a(new ItemStack(LesserVentusGemItem.item, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The superclass lines are added first, so the fixed line always comes after them
				// in the list.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A73Ventus"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass handles the use first, and the procedure then receives the stack
				// carried in that result rather than a stack looked up again from the hand.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				{
					// The dependency map is rebuilt on every call, and the procedure finds its
					// inputs under the keys entity and itemstack.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					VentusDaggerRightclickedProcedure.executeProcedure($_dependencies);
				}
				// The procedure cannot change the outcome: the superclass result is returned as
				// is, and any effect has to come from changes to the entity or the stack.
				return retval;
			}
		}.setRegistryName("ventus_dagger"));
	}
}
