// Stand-in for Minecraft 1.16.5's PlayerEntity: only what the seltara mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> PLAYER = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> new PlayerEntity(world), EntityClassification.MISC)
			.func_220321_a(0.6F, 1.8F).func_206830_a("player");
	private static final EquipmentSlotType[] ARMOR = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };

	static {
		// Registers an empty map here; the game's player map holds attack damage, movement speed,
		// attack speed and luck.
		GlobalEntityTypeAttributes.put(PLAYER, new AttributeModifierMap.MutableAttribute().func_233813_a_());
	}

	public PlayerEntity(World world) {
		super(PLAYER, world);
		this.eyeHeight = 1.62F;
	}

	/**
	 * Also ticks each armour piece worn, feet to head, through its onArmorTick.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (EquipmentSlotType slot : ARMOR) {
			ItemStack stack = func_184582_a(slot);
			if (!stack.func_190926_b())
				stack.onArmorTick(field_70170_p, this);
		}
	}
}
