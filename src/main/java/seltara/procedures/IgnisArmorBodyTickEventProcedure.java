/*
 * Gives a living entity two effects while it wears the Ignis boots, leggings and helmet together.
 * For a non-living entity each slot lookup yields the empty stack, so the check fails and nothing
 * is applied. The chest slot is not checked.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;
import seltara.item.IgnisArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class IgnisArmorBodyTickEventProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure IgnisArmorBodyTickEvent!");
			return;
		}
		// A missing key logs a warning, and a key mapped to null returns silently. Either way no
		// effect is applied.
		Entity entity = (Entity) dependencies.get("entity");
		// The three comparisons use &&, so checking stops at the first slot whose item does not
		// match. The checks go feet, then legs, then head.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a))
				.func_77973_b() == IgnisArmorItem.boots
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a))
						.func_77973_b() == IgnisArmorItem.legs
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a))
						.func_77973_b() == IgnisArmorItem.helmet) {
			// Both effects are ambient and show no particles, with amplifier 0. This one lasts 50
			// ticks and the second has duration 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 0, true, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 0, 0, true, false));
		}
	}
}
