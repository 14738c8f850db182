/*
 * Equips a fresh player with armour, ticks it once and checks the effects a full set grants. It
 * also checks the Ignis pieces' slots, durability, protection, texture layers and tooltip.
 * tickWearing builds the player, assertEffects requires exactly two active effects with given
 * amplifiers, and tooltip turns an item's tooltip lines into strings.
 */
package seltara.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import seltara.TestSupport;

public class ArmorTest {
	/**
	 * The order head, chest, legs, feet matches tickWearing's parameters.
	 * ignisPiecesFollowTheirSlot reads it in reverse.
	 */
	static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };

	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	/** A player wearing the given helmet, chestplate, leggings and boots (null: nothing), ticked once. */
	static PlayerEntity tickWearing(Item helmet, Item body, Item legs, Item boots) {
		PlayerEntity player = new PlayerEntity(new World(false));
		Item[] pieces = { helmet, body, legs, boots };
		// A null piece leaves its slot empty, which is how the partial-set cases are built.
		for (int i = 0; i < 4; i++)
			if (pieces[i] != null)
				player.func_184201_a(SLOTS[i], new ItemStack(pieces[i]));
		player.func_70071_h_();
		return player;
	}

	static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		// Passes a null world and a null flag, so the tooltip code must not depend on either.
		item.func_77624_a(new ItemStack(item), null, lines, null);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	static void assertEffects(PlayerEntity player, Effect first, int amplifier, Effect second) {
		// Exactly two effects: the first at the given amplifier and the second at amplifier 0.
		assertEquals(2, player.func_70651_bq().size());
		assertEquals(amplifier, player.func_70660_b(first).func_76458_c());
		assertEquals(0, player.func_70660_b(second).func_76458_c());
	}

	@Test
	void ignisSetGivesRegenerationAndFireResistance() {
		PlayerEntity player = tickWearing(IgnisArmorItem.helmet, IgnisArmorItem.body, IgnisArmorItem.legs, IgnisArmorItem.boots);
		assertEffects(player, Effects.field_76428_l, 0, Effects.field_76426_n);

		// Leaving out only the boots gives no effects, so all four pieces are required.
		assertTrue(tickWearing(IgnisArmorItem.helmet, IgnisArmorItem.body, IgnisArmorItem.legs, null).func_70651_bq().isEmpty());
		// the chestplate runs the procedure: the other three alone give nothing
		assertTrue(tickWearing(IgnisArmorItem.helmet, null, IgnisArmorItem.legs, IgnisArmorItem.boots).func_70651_bq().isEmpty());
	}

	@Test
	void ignisSetHealsAnInjuredWearer() {
		PlayerEntity player = tickWearing(IgnisArmorItem.helmet, IgnisArmorItem.body, IgnisArmorItem.legs, IgnisArmorItem.boots);
		// Health is set to 10 after the set's first tick. Three more ticks must then raise it
		// above 10.
		player.func_70606_j(10.0F);
		for (int i = 0; i < 3; i++)
			player.func_70071_h_();
		assertTrue(player.func_110143_aJ() > 10.0F, "health " + player.func_110143_aJ());
	}

	@Test
	void ignisPiecesFollowTheirSlot() {
		// Listed boots first, so pieces[i] pairs with SLOTS[3 - i]: boots go with FEET at i = 0
		// and the helmet with HEAD at i = 3.
		Item[] pieces = { IgnisArmorItem.boots, IgnisArmorItem.legs, IgnisArmorItem.body, IgnisArmorItem.helmet };
		// A per-slot factor times 38: boots 494, leggings 570, chestplate 608, helmet 418.
		int[] durability = { 13 * 38, 15 * 38, 16 * 38, 11 * 38 };
		int[] protection = { 5, 15, 13, 5 };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			EquipmentSlotType slot = piece.func_185083_B_();
			assertSame(SLOTS[3 - i], slot);
			assertEquals(durability[i], piece.func_77612_l(), slot.name());
			assertEquals(protection[i], piece.func_200881_e(), slot.name());
			// the layer follows the slot the game asks for, whichever piece it is
			for (EquipmentSlotType worn : SLOTS)
				assertEquals("seltara:textures/models/armor/fire1armor_layer_" + (worn == EquipmentSlotType.LEGS ? 2 : 1) + ".png",
						piece.getArmorTexture(new ItemStack(piece), null, worn, null), slot + " worn as " + worn);
			// The tooltip must be exactly this one line; super's tooltip adds nothing to it.
			assertEquals(Arrays.asList("§6Ignis"), tooltip(piece));
		}
	}

	@Test
	void aquaSetGivesDolphinsGraceAndWaterBreathing() {
		// The Aqua set's first effect is expected at amplifier 1.
		assertEffects(tickWearing(AquaArmorItem.helmet, AquaArmorItem.body, AquaArmorItem.legs, AquaArmorItem.boots), Effects.field_206827_D, 1, Effects.field_76427_o);
	}

	@Test
	void terraSetGivesHasteAndResistance() {
		assertEffects(tickWearing(TerraArmorItem.helmet, TerraArmorItem.body, TerraArmorItem.legs, TerraArmorItem.boots), Effects.field_76422_e, 1, Effects.field_76429_m);
	}

	@Test
	void ventusSetGivesSpeedAndSlowFalling() {
		assertEffects(tickWearing(VentusArmorItem.helmet, VentusArmorItem.body, VentusArmorItem.legs, VentusArmorItem.boots), Effects.field_76424_c, 1,
				Effects.field_204839_B);
	}
}
