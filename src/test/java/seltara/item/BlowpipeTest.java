/*
 * Drives the VANA item and the three blowpipes through a player's release at a spirit 3 blocks
 * ahead. It reuses ThrownDaggerTest's static helpers for the world set-up, the release, the flight
 * and the launch checks. shootAtSpirit holds the checks that every player shot shares, so each
 * test adds only what its item's hit leaves on the spirit. The mob test calls the items' static
 * shoot methods directly and averages many shots, because mob shots carry a spread that the exact
 * comparison in assertShot would reject.
 */
package seltara.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static seltara.item.ThrownDaggerTest.assertFirstParticle;
import static seltara.item.ThrownDaggerTest.assertShot;
import static seltara.item.ThrownDaggerTest.fly;
import static seltara.item.ThrownDaggerTest.player;
import static seltara.item.ThrownDaggerTest.release;
import static seltara.item.ThrownDaggerTest.spirit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import seltara.TestSupport;

/**
 * VANA and the three blowpipes, shot by a player at a spirit 3 blocks ahead, and the mobs' aimed
 * shot.
 */
public class BlowpipeTest {
	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	/** Shoots the item at a spirit ahead and returns the spirit once the projectile is gone. */
	private static LivingEntity shootAtSpirit(Item item, EntityType<?> type) {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		LivingEntity spirit = spirit(world, 0.5, 0, 3.5);
		AbstractArrowEntity shot = release(player, item);
		assertSame(type, shot.func_200600_R());
		assertShot(shot, player, 6, 3, 1, "entity.arrow.shoot");
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.field_70251_a);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		fly(shot);
		assertTrue(shot.field_70128_L);
		assertEquals(0, spirit.func_85035_bI());
		return spirit;
	}

	@Test
	void vanaShootsFastAndItsHitLevitates() {
		EffectInstance levitation = shootAtSpirit(VANAItem.item, VANAItem.arrow).func_70660_b(Effects.field_188424_y);
		assertEquals(20, levitation.func_76459_b());
		assertEquals(0, levitation.func_76458_c());

		// A fresh world keeps the particle list empty until this shot ticks once, so the first
		// particle is the shot's trail at its position after that tick.
		ServerWorld world = new ServerWorld();
		AbstractArrowEntity shot = release(player(world, 0, 0), VANAItem.item);
		shot.func_70071_h_();
		assertFirstParticle(world, ParticleTypes.field_197613_f, shot);

		// Only the last tooltip line is checked, so any lines added before it do not matter.
		List<ITextComponent> tooltip = new ArrayList<>();
		VANAItem.item.func_77624_a(new ItemStack(VANAItem.item), world, tooltip, null);
		assertEquals("§3Ventus", tooltip.get(tooltip.size() - 1).getString());
	}

	@Test
	void eachBlowpipeShootsItsProjectileAndTheVentusOneLevitates() {
		// The Ignis and Terra hits leave the spirit's effect collection empty; only the Ventus hit
		// adds levitation, with the same 20 and 0 that VANA gives.
		assertTrue(shootAtSpirit(IgnisBlowpipeItem.item, IgnisBlowpipeItem.arrow).func_70651_bq().isEmpty());
		assertTrue(shootAtSpirit(TerraBlowpipeItem.item, TerraBlowpipeItem.arrow).func_70651_bq().isEmpty());
		EffectInstance levitation = shootAtSpirit(VentusBlowpipeItem.item, VentusBlowpipeItem.arrow).func_70660_b(Effects.field_188424_y);
		assertEquals(20, levitation.func_76459_b());
		assertEquals(0, levitation.func_76458_c());
	}

	@Test
	void mobShotsAimBelowTheTargetsEyesLiftedByTheDistance() {
		ServerWorld world = new ServerWorld();
		LivingEntity mob = spirit(world, 0.5, 0, 0.5);
		LivingEntity target = spirit(world, 3.5, 2, 4.5);
		// from 1.53 - 0.1 up to 2 + 1.53 - 1.1 is 1, lifted by 0.2 * 5: along (3, 2, 4)
		aimsAlong(new Vector3d(3, 2, 4).func_72432_b(), 2, () -> IDTItem.shoot(mob, target));
		// VANA aims along the same direction as IDT but at speed 6, so each shot is divided by its
		// own speed before the comparison.
		aimsAlong(new Vector3d(3, 2, 4).func_72432_b(), 6, () -> VANAItem.shoot(mob, target));
	}

	// The spread of 12 moves each shot a little; the mean of many shots keeps the aim.
	private static void aimsAlong(Vector3d aim, double speed, Supplier<AbstractArrowEntity> shoot) {
		// Each motion is divided by the shot count and the speed, so the sums give the mean
		// direction. A speed-6 shot lying exactly along the unit aim adds aim / 200 each time, and
		// 200 such shots sum to aim. The 0.05 tolerance per component absorbs what the spread
		// leaves over 200 shots.
		int shots = 200;
		double x = 0, y = 0, z = 0;
		for (int i = 0; i < shots; i++) {
			Vector3d motion = shoot.get().func_213322_ci();
			x += motion.field_72450_a / shots / speed;
			y += motion.field_72448_b / shots / speed;
			z += motion.field_72449_c / shots / speed;
		}
		assertEquals(aim.field_72450_a, x, 0.05);
		assertEquals(aim.field_72448_b, y, 0.05);
		assertEquals(aim.field_72449_c, z, 0.05);
	}
}
