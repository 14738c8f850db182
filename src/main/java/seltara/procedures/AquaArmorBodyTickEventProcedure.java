/*
 * Gives a living entity two effects while it wears the Aqua boots, leggings and helmet together.
 * For a non-living entity each slot lookup yields the empty stack, so the check fails and nothing
 * is applied. The chest slot is not checked.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;
import seltara.item.AquaArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class AquaArmorBodyTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure AquaArmorBodyTickEvent!");
			return;
		}
		// A missing key logs a warning, and a key mapped to null returns silently. Either way no
		// effect is applied.
		Entity entity = (Entity) dependencies.get("entity");
		// The three comparisons use &&, so checking stops at the first slot whose item does not
		// match. The checks go feet, then legs, then head.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a))
				.func_77973_b() == AquaArmorItem.boots
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a))
						.func_77973_b() == AquaArmorItem.legs
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a))
						.func_77973_b() == AquaArmorItem.helmet) {
			// Both effects are ambient and show no particles, each with duration 0. This one has
			// amplifier 1 and the second has amplifier 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 0, 1, true, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 0, 0, true, false));
		}
	}
}
