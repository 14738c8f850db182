// Stand-in for Minecraft 1.16.5's MobEntity: only what the seltara mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		// Empty here; the game's builder already has follow range and attack knockback.
		return new AttributeModifierMap.MutableAttribute();
	}
}
