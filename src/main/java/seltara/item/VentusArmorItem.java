/*
 * Defines four Ventus armor pieces that share one anonymous IArmorMaterial, whose ingredient is
 * made from the lesser ventus gem. Each piece is an anonymous ArmorItem that adds a Ventus tooltip
 * line and chooses its texture layer by slot. Only the chestplate passes the wearing player to
 * VentusArmorBodyTickEventProcedure on every armor tick. The static holders expose the registered
 * pieces by name.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;
import seltara.procedures.VentusArmorBodyTickEventProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class VentusArmorItem extends ElementalAspectsModElements.ModElement {
	/**
	 * Forge fills each holder from the matching seltara name. The names must match the
	 * setRegistryName calls below, or the holder stays null.
	 */
	@ObjectHolder("seltara:ventus_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("seltara:ventus_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("seltara:ventus_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("seltara:ventus_armor_boots")
	public static final Item boots = null;

	public VentusArmorItem(ElementalAspectsModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// One material instance is made per initElements call and captured by all four suppliers,
		// so every piece shares the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes the four-entry table by func_188454_b and multiplies by 20: index 0
				// gives 260, 1 gives 300, 2 gives 320 and 3 gives 220. An index outside 0..3
				// throws ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 20;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index into an unscaled table: 2, 5, 4, 1 for indices 0 to 3.
				return new int[] { 2, 5, 4, 1 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looked up by name in Forge's sound registry on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient func_200898_c() {
				// LesserVentusGemItem.item is read at call time, not when the material is created,
				// so it reflects whatever the holder contains by then.
				return Ingredient.func_193369_a(new ItemStack(LesserVentusGemItem.item));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Client-only; this string exists only on the client side.
				return "ventus_armor";
			}

			@Override
			public float func_200901_e() {
				// Both float methods return 0, where the Terra material returns 2 and 0.1.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// § is Minecraft's formatting prefix, so the 3 styles the text and only Ventus is
				// shown. The line is added after the base tooltip lines.
				list.add(new StringTextComponent("§3Ventus"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use layer 2 and every other slot uses layer 1. The rule is copied into
				// all four pieces, so a texture rename must be made in each.
				return "seltara:textures/models/armor/air1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ventus_armor_helmet"));
		// The only Ventus piece with a tick hook; otherwise it matches the helmet.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§3Ventus"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/air1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// Runs whenever the chestplate is worn, whatever the other slots hold; the
					// procedure receives only the player under the key entity.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					VentusArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("ventus_armor_chestplate"));
		// Same shared material and tooltip; since its slot is LEGS, the texture rule resolves to
		// layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§3Ventus"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/air1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ventus_armor_leggings"));
		// Boots share the material and layer-1 texture and have no tick hook.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§3Ventus"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/air1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ventus_armor_boots"));
	}
}
