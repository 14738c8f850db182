/*
 * On the server only, fires a VDTItem projectile from the entity, passing 1, 5 and 5 to
 * VDTItem.shoot, then wears the item stack by one point. Both entity and itemstack must be present
 * and non-null; otherwise the procedure returns, warning only for an absent key. Nothing happens
 * on the client or for an entity that is not a LivingEntity.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;
import seltara.item.VDTItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class VentusDaggerRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency entity for procedure VentusDaggerRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency itemstack for procedure VentusDaggerRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (!entity.field_70170_p.field_72995_K && entity instanceof LivingEntity) {
			VDTItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 5, 5);
			// The damage call returns true once the stack's damage passes its maximum. Shrinking
			// by one then removes the broken item, and resetting damage to 0 leaves any remaining
			// items in the stack unworn.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
	}
}
