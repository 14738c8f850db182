/*
 * Runs each ranged-item procedure with its dependency keys, dropping one key at a time, either by
 * removing it or by setting it to null. It compares a snapshot of world and entity state taken
 * before and after each run. check rebuilds the world, the spirit and the stack for every case,
 * because state() reads those fields and an earlier run may have changed them. Each case ends by
 * restoring the key and running again, which must change the snapshot, so an unchanged snapshot
 * after the dropped run shows that the procedure held back.
 */
package seltara.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import seltara.TestSupport;
import seltara.entity.TerraSpiritEntity;
import seltara.item.VentusDaggerItem;

/**
 * The procedures that the ranged items call: with every dependency each changes the world; with
 * one missing it logs that one and changes nothing; with one null it changes nothing silently.
 */
public class RangedProcedureWarningTest {
	/**
	 * This is the block holding the x, y, z dependencies (0.5, 1.0, 0.5) once they are floored.
	 */
	private static final BlockPos POS = new BlockPos(0, 1, 0);

	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	private ServerWorld world;
	private LivingEntity entity;
	private ItemStack stack;

	/**
	 * Gathers six values that these procedures might change: the particle count, the block at POS,
	 * the size of the entity's func_70651_bq collection, the entity count, the sound count and the
	 * stack damage. List equality compares all six at once.
	 */
	private List<Object> state() {
		return Arrays.asList(world.particles.size(), world.func_180495_p(POS), entity.func_70651_bq().size(), world.entities.size(), world.sounds.size(),
				stack.func_77952_i());
	}

	private void check(String name, Consumer<Map<String, Object>> procedure, String... keys) {
		for (String dropped : keys)
			for (boolean missing : new boolean[] { false, true }) {
				world = new ServerWorld();
				entity = (LivingEntity) TerraSpiritEntity.entity.func_200721_a(world);
				world.func_217376_c(entity);
				stack = new ItemStack(VentusDaggerItem.item);
				// all holds every dependency that any procedure here reads. Only the keys named
				// for this procedure are copied, so the full call gets exactly those.
				Map<String, Object> all = new HashMap<>();
				all.put("world", world);
				all.put("x", 0.5);
				all.put("y", 1.0);
				all.put("z", 0.5);
				all.put("entity", entity);
				all.put("itemstack", stack);
				Map<String, Object> dependencies = new HashMap<>();
				for (String key : keys)
					dependencies.put(key, all.get(key));
				// Taken before the key is dropped; dropping it changes only the map.
				List<Object> before = state();
				if (missing)
					dependencies.remove(dropped);
				else
					dependencies.put(dropped, null);
				List<String> warnings = TestSupport.warnings(() -> procedure.accept(dependencies));
				assertEquals(missing ? Collections.singletonList("Failed to load dependency " + dropped + " for procedure " + name + "!") : Collections.emptyList(),
						warnings);
				assertEquals(before, state(), name + " without " + dropped);
				// the same call with every dependency does change something
				dependencies.put(dropped, all.get(dropped));
				// With the key restored, the same map must log nothing and change at least one
				// snapshot value. A procedure that did nothing at all therefore fails here instead
				// of passing the unchanged-state check.
				assertEquals(Collections.emptyList(), TestSupport.warnings(() -> procedure.accept(dependencies)));
				assertNotEquals(before, state(), name);
			}
	}

	@Test
	void aMissingDependencyIsLoggedAndChangesNothing() {
		check("IDTWhileProjectileFlyingTick", IDTWhileProjectileFlyingTickProcedure::executeProcedure, "world", "x", "y", "z");
		check("IDTProjectileHitsLivingEntity", IDTProjectileHitsLivingEntityProcedure::executeProcedure, "world", "x", "y", "z");
		check("IDTProjectileHits", IDTProjectileHitsProcedure::executeProcedure, "world", "x", "y", "z");
		check("VDTWhileProjectileFlyingTick", VDTWhileProjectileFlyingTickProcedure::executeProcedure, "world", "x", "y", "z");
		check("VDTProjectileHitsLivingEntity", VDTProjectileHitsLivingEntityProcedure::executeProcedure, "entity");
		check("VentusBlowpipeProjectileHitsLivingEntity", VentusBlowpipeProjectileHitsLivingEntityProcedure::executeProcedure, "entity");
		check("VentusDaggerRightclicked", VentusDaggerRightclickedProcedure::executeProcedure, "entity", "itemstack");
	}
}
