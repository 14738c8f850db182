/*
 * Checks that the three spirit entity types are registered under their names, create
 * CreatureEntity instances and have render factories. It also checks that ticking gives the Terra
 * spirit an effect the Aqua spirit never receives. speedAfterTicking ticks a fresh spirit until
 * that effect appears or a 3000-tick cap runs out, and returns the effect instance or null.
 */
package seltara.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import seltara.TestSupport;

public class SpiritTest {
	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	@Test
	void spiritsAreRegisteredCreaturesWithRenderers() {
		String[] names = { "aqua_spirit", "ignis_spirit", "terra_spirit" };
		// Parallel with names by index, so each field is compared with the registry entry of the
		// same name.
		EntityType<?>[] types = { AquaSpiritEntity.entity, IgnisSpiritEntity.entity, TerraSpiritEntity.entity };
		for (int i = 0; i < names.length; i++) {
			assertSame(types[i], ForgeRegistries.ENTITIES.getValue(new ResourceLocation("seltara", names[i])), names[i]);
			assertTrue(types[i].func_200721_a(new World(false)) instanceof CreatureEntity, names[i]);
			assertNotNull(RenderingRegistry.getFactory(types[i]), names[i]);
		}
	}

	/** Ticks a new spirit of the type until it has speed, at most 3000 times; returns that speed or null. */
	static EffectInstance speedAfterTicking(EntityType<?> type) {
		LivingEntity spirit = (LivingEntity) type.func_200721_a(new World(false));
		// Stops right after the tick that first applied the effect, so the returned instance is
		// that first application. The cap keeps a spirit that never gets it from looping forever.
		for (int i = 0; i < 3000 && spirit.func_70660_b(Effects.field_76424_c) == null; i++)
			spirit.func_70071_h_();
		return spirit.func_70660_b(Effects.field_76424_c);
	}

	@Test
	void terraSpiritGetsSpeedWhileTickingAndAquaSpiritDoesNot() {
		// the Terra spirit's chance is 1 in 100 per tick: 3000 ticks without it happen about once in 10^13
		EffectInstance speed = speedAfterTicking(TerraSpiritEntity.entity);
		assertNotNull(speed);
		// Amplifier 3 and duration 20, read immediately after the tick that applied the effect.
		assertEquals(3, speed.func_76458_c());
		assertEquals(20, speed.func_76459_b());
		// Null means 3000 ticks passed without the Aqua spirit ever getting the effect.
		assertNull(speedAfterTicking(AquaSpiritEntity.entity));
	}
}
