/*
 * Supplies the shared helpers that place a player and a Terra spirit, use and release an item,
 * tick a projectile and check its launch. It then uses them to test the four thrown daggers and
 * the Ventus dagger's right-click. Each test builds a fresh ServerWorld, and the asserts read the
 * world's recorded entities, sounds and particles: release scans the entity list, assertShot reads
 * the last sound and assertFirstParticle reads the first particle. BlowpipeTest imports the same
 * helpers, so changing their arguments or checks changes both classes.
 */
package seltara.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import seltara.TestSupport;
import seltara.entity.TerraSpiritEntity;

/**
 * The thrown daggers (IDT, VDT, TDT, ADT) and the Ventus dagger's throw, as a player on a server
 * world uses them. The players stand at (0.5, 0, 0.5); their projectiles fly at y 1.52.
 */
public class ThrownDaggerTest {
	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	/**
	 * The position is set before the player joins the world. Yaw and pitch fix the look vector
	 * that assertShot compares the shot's motion against.
	 */
	static ServerPlayerEntity player(ServerWorld world, float yaw, float pitch) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 0, 0.5);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		world.func_217376_c(player);
		return player;
	}

	static LivingEntity spirit(World world, double x, double y, double z) {
		// Built from TerraSpiritEntity's type and added at the given point; the tests use it only
		// as a living target or a mob shooter.
		LivingEntity spirit = (LivingEntity) TerraSpiritEntity.entity.func_200721_a(world);
		spirit.func_70107_b(x, y, z);
		world.func_217376_c(spirit);
		return spirit;
	}

	/** Holds a new stack of the item, uses it and releases it; returns the last projectile in the world. */
	static AbstractArrowEntity release(PlayerEntity player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		// The scan keeps the last AbstractArrowEntity in the entity list and stays null when there
		// is none, which the client and non-server test relies on.
		AbstractArrowEntity shot = null;
		for (Entity entity : player.field_70170_p.entities)
			if (entity instanceof AbstractArrowEntity)
				shot = (AbstractArrowEntity) entity;
		return shot;
	}

	/**
	 * Ticks at most ten times and stops early once field_70128_L is set. A shot still flying after
	 * ten ticks leaves the flag false for the caller's assert.
	 */
	static void fly(AbstractArrowEntity shot) {
		for (int i = 0; i < 10 && !shot.field_70128_L; i++)
			shot.func_70071_h_();
	}

	/**
	 * Requires the motion to equal the shooter's look vector times speed within 1e-6, so the shot
	 * must carry no random spread. It also requires the last recorded sound to be the named one,
	 * played at the shooter's position.
	 */
	static void assertShot(AbstractArrowEntity shot, LivingEntity shooter, double speed, double damage, int knockback, String sound) {
		Vector3d look = shooter.func_70676_i(1);
		Vector3d motion = shot.func_213322_ci();
		assertEquals(look.field_72450_a * speed, motion.field_72450_a, 1e-6);
		assertEquals(look.field_72448_b * speed, motion.field_72448_b, 1e-6);
		assertEquals(look.field_72449_c * speed, motion.field_72449_c, 1e-6);
		assertSame(shooter, shot.func_234616_v_());
		assertEquals(damage, shot.func_70242_d());
		assertEquals(knockback, shot.field_70256_ap);
		List<World.PlayedSound> sounds = shooter.field_70170_p.sounds;
		World.PlayedSound played = sounds.get(sounds.size() - 1);
		// assertSame alone would pass if both the registry lookup and the played sound were null.
		assertNotNull(played.sound);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), played.sound);
		assertEquals(shooter.func_226277_ct_(), played.x);
		assertEquals(shooter.func_226278_cu_(), played.y);
		assertEquals(shooter.func_226281_cx_(), played.z);
	}

	static void assertFirstParticle(ServerWorld world, Object type, Entity at) {
		// Reads index 0, so the world must be fresh and the entity ticked once before the call; an
		// empty list throws rather than failing the assert.
		ServerWorld.SpawnedParticle particle = world.particles.get(0);
		assertSame(type, particle.type);
		assertEquals(at.func_226277_ct_(), particle.x);
		assertEquals(at.func_226278_cu_(), particle.y);
		assertEquals(at.func_226281_cx_(), particle.z);
	}

	@Test
	void idtReleaseShootsAlongTheLookVector() {
		ServerWorld world = new ServerWorld();
		// Yaw 30 and pitch -20 give a look vector with all three components non-zero, so
		// assertShot checks the speed scaling on every axis.
		ServerPlayerEntity player = player(world, 30, -20);
		AbstractArrowEntity shot = release(player, IDTItem.item);
		assertTrue(shot instanceof IDTItem.ArrowCustomEntity);
		assertShot(shot, player, 2, 5, 5, "item.trident.throw");
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.field_70251_a);
		// The release takes one point of durability from the held stack.
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void idtLeavesFlamesAndSetsFireBeforeTheBlockItLandsIn() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		// The projectile flies in the y = 1 row along +z, so the stone at z 5 is the block it
		// lands in.
		BlockPos wall = new BlockPos(0, 1, 5);
		world.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 3);
		AbstractArrowEntity shot = release(player, IDTItem.item);
		shot.func_70071_h_();
		assertFirstParticle(world, ParticleTypes.field_197631_x, shot);
		fly(shot);
		assertTrue(shot.field_70128_L);
		// Fire appears in the air block in front of the wall, at z 4, and the wall itself stays
		// stone.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 1, 4)).func_177230_c());
		assertSame(Blocks.field_150348_b, world.func_180495_p(wall).func_177230_c());
	}

	@Test
	void idtHitSetsFireWhereItHitsAndLeavesNoArrowStuck() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		LivingEntity spirit = spirit(world, 0.5, 0, 3.5);
		AbstractArrowEntity shot = release(player, IDTItem.item);
		fly(shot);
		assertTrue(shot.field_70128_L);
		assertEquals(0, spirit.func_85035_bI());
		// The shot's end position, floored to a block, is the block one up from the spirit's feet,
		// and fire must be set there.
		BlockPos hit = new BlockPos(shot.func_226277_ct_(), shot.func_226278_cu_(), shot.func_226281_cx_());
		assertEquals(new BlockPos(0, 1, 3), hit);
		assertSame(Blocks.field_150480_ab, world.func_180495_p(hit).func_177230_c());
	}

	@Test
	void idtReleasedOnAClientOrByANonServerPlayerShootsNothing() {
		// There are two failing cases: a ServerPlayerEntity added to a client world, and a plain
		// PlayerEntity in a server world.
		World client = new World(true);
		ServerPlayerEntity onClient = new ServerPlayerEntity(new ServerWorld());
		client.func_217376_c(onClient);
		ServerWorld world = new ServerWorld();
		PlayerEntity plain = new PlayerEntity(world);
		world.func_217376_c(plain);
		for (PlayerEntity player : Arrays.asList(onClient, plain)) {
			// Each case must spawn no projectile, play no sound and leave the held stack
			// undamaged.
			assertNull(release(player, IDTItem.item));
			assertTrue(player.field_70170_p.sounds.isEmpty());
			assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		}
	}

	@Test
	void vdtHitLevitatesItLeavesCloudsAndGoesOnceInTheGround() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		LivingEntity spirit = spirit(world, 0.5, 0, 3.5);
		AbstractArrowEntity shot = release(player, VDTItem.item);
		assertTrue(shot instanceof VDTItem.ArrowCustomEntity);
		assertShot(shot, player, 2, 5, 5, "item.trident.throw");
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.field_70251_a);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// One tick before fly puts the cloud particle first in the fresh world's list.
		shot.func_70071_h_();
		assertFirstParticle(world, ParticleTypes.field_197613_f, shot);
		fly(shot);
		EffectInstance levitation = spirit.func_70660_b(Effects.field_188424_y);
		// This throw's levitation carries 40, twice the 20 that the blowpipe hits give.
		assertEquals(40, levitation.func_76459_b());
		assertEquals(0, levitation.func_76458_c());
		assertEquals(0, spirit.func_85035_bI());

		// The spirit is removed so that the second throw flies on to the stone at z 5. After fly
		// it must both have field_70254_i set and be gone.
		spirit.func_70106_y();
		world.func_180501_a(new BlockPos(0, 1, 5), Blocks.field_150348_b.func_176223_P(), 3);
		AbstractArrowEntity grounded = release(player, VDTItem.item);
		fly(grounded);
		assertTrue(grounded.field_70254_i);
		assertTrue(grounded.field_70128_L);
	}

	@Test
	void tdtLandingTurnsItsSeventeenBlocksToPlainStone() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		BlockPos hit = new BlockPos(0, 1, 5);
		world.func_180501_a(hit, Blocks.field_150347_e.func_176223_P(), 3);
		// water with level 3 one below the landing spot, one of the 17
		IntegerProperty level = (IntegerProperty) Blocks.field_150355_j.func_176194_O().func_185920_a("level");
		// The level-3 water sits at offset (0, -1, -1) from the landing block, which is a pattern
		// position, so the landing must replace it with default stone.
		world.func_180501_a(new BlockPos(0, 0, 4), Blocks.field_150355_j.func_176223_P().func_206870_a(level, 3), 3);
		AbstractArrowEntity shot = release(player, TDTItem.item);
		fly(shot);
		assertTrue(shot.field_70128_L);
		// The 17 offsets are relative to the landing block at (0, 1, 5); the loop below adds 1 to
		// y and 5 to z to turn them into positions.
		List<BlockPos> pattern = Arrays.asList(new BlockPos(0, 0, 0), new BlockPos(0, -1, 0), new BlockPos(0, 1, 0), new BlockPos(-1, -1, 0),
				new BlockPos(-2, -1, 0), new BlockPos(-1, -2, 0), new BlockPos(1, 1, 0), new BlockPos(2, 1, 0), new BlockPos(1, 2, 0), new BlockPos(0, 0, -1),
				new BlockPos(0, 0, 1), new BlockPos(0, -1, -1), new BlockPos(0, -2, -1), new BlockPos(0, -1, -2), new BlockPos(0, 1, 1), new BlockPos(0, 2, 1),
				new BlockPos(0, 1, 2));
		BlockState stone = Blocks.field_150348_b.func_176223_P();
		// Every offset in the 7 by 7 by 7 cube around the landing block is checked, so stone
		// appearing outside the pattern also fails. Pattern blocks must hold exactly the default
		// stone state, so a stone with any other state is rejected.
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++) {
					BlockState state = world.func_180495_p(new BlockPos(dx, 1 + dy, 5 + dz));
					Block expected = pattern.contains(new BlockPos(dx, dy, dz)) ? Blocks.field_150348_b : Blocks.field_150350_a;
					assertSame(expected, state.func_177230_c(), dx + " " + dy + " " + dz);
					if (expected == Blocks.field_150348_b)
						assertSame(stone, state);
				}
	}

	@Test
	void adtLandingFillsTheColumnWithWater() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, 0, 0);
		world.func_180501_a(new BlockPos(0, 1, 5), Blocks.field_150347_e.func_176223_P(), 3);
		AbstractArrowEntity shot = release(player, ADTItem.item);
		fly(shot);
		assertTrue(shot.field_70128_L);
		// Checks y from -2 to 7 at x 0, z 5. Water must fill exactly y -1 to 5, seven blocks that
		// include the landing block at y 1, and air must remain below and above that span.
		for (int y = -2; y <= 7; y++) {
			Block expected = y >= -1 && y <= 5 ? Blocks.field_150355_j : Blocks.field_150350_a;
			assertSame(expected, world.func_180495_p(new BlockPos(0, y, 5)).func_177230_c(), "y " + y);
		}
	}

	@Test
	void ventusDaggerRightClickThrowsAVdtAndTakesOneDamage() {
		ServerWorld world = new ServerWorld();
		// Yaw -45 and pitch 10 again make every look component non-zero.
		ServerPlayerEntity player = player(world, -45, 10);
		ItemStack dagger = new ItemStack(VentusDaggerItem.item);
		player.func_184611_a(Hand.MAIN_HAND, dagger);
		// Only the right-click is made, with no release, and that alone must throw.
		dagger.func_77957_a(world, player, Hand.MAIN_HAND);
		// The shot is at index 1 because the player was added first, at index 0.
		AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.get(1);
		assertTrue(shot instanceof VDTItem.ArrowCustomEntity);
		assertShot(shot, player, 2, 5, 5, "item.trident.throw");
		assertEquals(1, dagger.func_77952_i());
		// on a client nothing is thrown and the dagger keeps its durability
		World client = new World(true);
		PlayerEntity onClient = new PlayerEntity(client);
		client.func_217376_c(onClient);
		ItemStack other = new ItemStack(VentusDaggerItem.item);
		onClient.func_184611_a(Hand.MAIN_HAND, other);
		other.func_77957_a(client, onClient, Hand.MAIN_HAND);
		// The player is the only entity in the client world, so nothing was thrown.
		assertEquals(1, client.entities.size());
		assertEquals(0, other.func_77952_i());
	}
}
