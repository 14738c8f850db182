/*
 * Gives the entity under "entity" the effect Effects.field_188424_y for 40 ticks at amplifier 0,
 * with the ambient flag false and the particle flag true. Entities that are not LivingEntity, and
 * a missing or null key, leave everything unchanged; a warning is logged only when the key is
 * absent.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class VDTProjectileHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure VDTProjectileHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 40, 0, false, true));
	}
}
