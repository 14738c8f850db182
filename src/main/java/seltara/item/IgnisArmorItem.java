/*
 * Registers four armor items, one per slot, that share a single anonymous IArmorMaterial built in
 * initElements. The material looks up its per-slot values with slot.func_188454_b() in fixed
 * four-entry arrays, and its ingredient is IgnisGemItem.item. Every piece adds the same extra
 * tooltip line and picks its texture layer from the slot argument. Only the chestplate also passes
 * the wearing player to IgnisArmorBodyTickEventProcedure from onArmorTick.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.itemgroup.ElementalAspectsItemGroup;
import seltara.procedures.IgnisArmorBodyTickEventProcedure;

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
public class IgnisArmorItem extends ElementalAspectsModElements.ModElement {
	/**
	 * Each field stays null until an item with exactly this name is registered; the names must
	 * match the setRegistryName values below.
	 */
	@ObjectHolder("seltara:ignis_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("seltara:ignis_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("seltara:ignis_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("seltara:ignis_armor_boots")
	public static final Item boots = null;

	public IgnisArmorItem(ElementalAspectsModElements instance) {
		super(instance, 143);
	}

	@Override
	public void initElements() {
		// A single instance is shared by all four suppliers, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index picks a base that is then scaled by 38: index 0 gives 13*38 = 494, 1
				// gives 570, 2 gives 608, 3 gives 418; an index outside 0..3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 38;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling: 5, 15, 13 and 5 for indices 0 to 3.
				return new int[] { 5, 15, 13, 5 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 23;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looked up in the Forge sound registry on every call, so the result is whatever
				// that registry holds for the name at that moment.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Reads IgnisGemItem.item on each call, not once at init.
				return Ingredient.func_193369_a(new ItemStack(IgnisGemItem.item));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "ignis_armor";
			}

			@Override
			public float func_200901_e() {
				return 1f;
			}

			@Override
			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// Construction is deferred until the supplier is invoked; the four pieces differ only in
		// slot and registry name, plus the tick hook on the chestplate.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended after the base tooltip lines, identical on all four pieces.
				list.add(new StringTextComponent("§6Ignis"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument, not this item's own slot, picks the file: LEGS gives layer 2,
				// any other slot gives layer 1.
				return "seltara:textures/models/armor/fire1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ignis_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§6Ignis"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/fire1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Only the chestplate overrides this, so the procedure runs only through the chest
			// piece, and it receives just the player under the key entity.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					IgnisArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("ignis_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§6Ignis"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/fire1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ignis_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ElementalAspectsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§6Ignis"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "seltara:textures/models/armor/fire1armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ignis_armor_boots"));
	}
}
