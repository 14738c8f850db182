/*
 * Gives a living entity two status effects whenever it wears the Ventus boots, leggings and helmet
 * together; otherwise it does nothing.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;
import seltara.item.VentusArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class VentusArmorBodyTickEventProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure VentusArmorBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is compared using the empty stack's item, so the condition fails for
		// it. The chest slot is not part of this check.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()) == VentusArmorItem.boots
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b())
						== VentusArmorItem.legs
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b())
						== VentusArmorItem.helmet) {
			// A duration of 0 means the effect does not outlast this call, so it holds only while
			// the procedure keeps being invoked. Ambient is set, particles are hidden, and
			// amplifier 1 gives level II.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 0, 1, true, false));
			// Amplifier 0 gives the second effect at level I, with the same zero duration and
			// hidden particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 0, 0, true, false));
		}
	}
}
