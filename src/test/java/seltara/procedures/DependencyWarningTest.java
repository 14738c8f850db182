/*
 * Calls five tick procedures through a name-to-procedure map and checks how each reports its
 * entity dependency. A map lacking the entity key must log exactly one warning naming that
 * procedure, while a map with entity set to null must log nothing. The player wears the full Ignis
 * set and is passed only under the key player. It must end with no effects, so no procedure
 * reached it through that key.
 */
package seltara.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import seltara.TestSupport;
import seltara.item.IgnisArmorItem;

public class DependencyWarningTest {
	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	@Test
	void missingEntityIsLoggedAndNullEntityIsNot() {
		Map<String, Consumer<Map<String, Object>>> procedures = new HashMap<>();
		procedures.put("IgnisArmorBodyTickEvent", IgnisArmorBodyTickEventProcedure::executeProcedure);
		procedures.put("AquaArmorBodyTickEvent", AquaArmorBodyTickEventProcedure::executeProcedure);
		procedures.put("TerraArmorBodyTickEvent", TerraArmorBodyTickEventProcedure::executeProcedure);
		procedures.put("VentusArmorBodyTickEvent", VentusArmorBodyTickEventProcedure::executeProcedure);
		procedures.put("AspectofEarthOnEntityTickUpdate", AspectofEarthOnEntityTickUpdateProcedure::executeProcedure);

		// a player in the full Ignis set, passed under a key the procedures do not read
		PlayerEntity player = new PlayerEntity(new World(false));
		Item[] set = { IgnisArmorItem.boots, IgnisArmorItem.legs, IgnisArmorItem.body, IgnisArmorItem.helmet };
		EquipmentSlotType[] slots = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
		for (int i = 0; i < 4; i++)
			player.func_184201_a(slots[i], new ItemStack(set[i]));
		Map<String, Object> withoutEntity = new HashMap<>();
		withoutEntity.put("player", player);
		Map<String, Object> nullEntity = new HashMap<>();
		// HashMap accepts a null value, so the entity key is present and maps to null.
		nullEntity.put("entity", null);

		for (Map.Entry<String, Consumer<Map<String, Object>>> p : procedures.entrySet()) {
			// The expected warning must be the only one and must use the map key as the procedure
			// name, so each key has to match the name its procedure logs.
			assertEquals(Arrays.asList("Failed to load dependency entity for procedure " + p.getKey() + "!"),
					TestSupport.warnings(() -> p.getValue().accept(withoutEntity)));
			assertEquals(Collections.emptyList(), TestSupport.warnings(() -> p.getValue().accept(nullEntity)), p.getKey());
		}
		assertTrue(player.func_70651_bq().isEmpty());
	}
}
