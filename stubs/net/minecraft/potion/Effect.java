// Stand-in for Minecraft 1.16.5's Effect: only what the seltara mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class Effect {
	protected Effect() {
	}

	/**
	 * As in the game, regeneration acts once every 50 ticks of its duration, halved for each
	 * amplifier level; the other effects the mod gives act through their presence alone.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Effects.field_76428_l) {
			int k = 50 >> amplifier;
			return k > 0 ? duration % k == 0 : true;
		}
		return false;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l && entity.func_110143_aJ() < entity.func_110138_aP())
			entity.func_70691_i(1.0F);
	}
}
