/*
 * Tests the Ignis pickaxe and the Terra shovel breaking the block at CENTRE through the player's
 * field_71134_c. mined fills a 3x3x3 cube, breaks its centre and returns the offsets left as air,
 * which assertMinesThePlaneItFaces compares with plane for six yaw and pitch branches.
 * assertKeepsWhatItDoesNotMine instead rings the centre with mixed blocks to check what goes, what
 * stays, where the drops land and the damage taken. The last two tests pin a breaking tool's stack
 * count and the pitch boundary at 40.
 */
package seltara.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import seltara.TestSupport;

/**
 * The Ignis pickaxe and the Terra shovel, breaking a block at CENTRE as a player on a server world.
 */
public class ToolTest {
	/**
	 * Placed far from the origin so that the relative offsets returned by mined cannot be mistaken
	 * for absolute positions.
	 */
	private static final BlockPos CENTRE = new BlockPos(10, 20, 30);

	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	/**
	 * The player is never added to the world and keeps its default position; only its look angles
	 * and held tool matter. Keeping it out of the entity list lets assertKeepsWhatItDoesNotMine
	 * treat every entity as a drop.
	 */
	private static ServerPlayerEntity holding(ServerWorld world, ItemStack tool, float yaw, float pitch) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		player.func_184611_a(Hand.MAIN_HAND, tool);
		return player;
	}

	private static BlockPos at(int dx, int dy, int dz) {
		return new BlockPos(CENTRE.func_177958_n() + dx, CENTRE.func_177956_o() + dy, CENTRE.func_177952_p() + dz);
	}

	/** Breaks the centre of a 3x3x3 cube of the block; returns the offsets left as air. */
	private static Set<BlockPos> mined(Item tool, Block block, float yaw, float pitch) {
		// Every position in the cube starts as the block's default state, so any air found
		// afterwards was broken.
		ServerWorld world = new ServerWorld();
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					world.func_180501_a(at(dx, dy, dz), block.func_176223_P(), 3);
		holding(world, new ItemStack(tool), yaw, pitch).field_71134_c.func_180237_b(CENTRE);
		Set<BlockPos> air = new HashSet<>();
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					if (world.func_175623_d(at(dx, dy, dz)))
						air.add(new BlockPos(dx, dy, dz));
		return air;
	}

	/** The nine offsets whose coordinate on the axis (0 x, 1 y, 2 z) is 0. */
	private static Set<BlockPos> plane(int axis) {
		Set<BlockPos> plane = new HashSet<>();
		for (int a = -1; a <= 1; a++)
			for (int b = -1; b <= 1; b++)
				plane.add(axis == 0 ? new BlockPos(0, a, b) : axis == 1 ? new BlockPos(a, 0, b) : new BlockPos(a, b, 0));
		return plane;
	}

	/** In each branch the tool mines the plane of its own material, and no bedrock or other block around. */
	private static void assertMinesThePlaneItFaces(Item tool, Block block, Block other) {
		// Each row holds yaw, pitch and the axis of the expected plane. Pitch 60 or -60 mines the
		// horizontal plane (axis 1), yaw 0 or 180 at pitch 0 mines the plane normal to z, and yaw
		// 90 or 270 mines the plane normal to x.
		float[][] branches = { { 0, 60, 1 }, { 90, -60, 1 }, { 180, 0, 2 }, { 0, 0, 2 }, { 90, 0, 0 }, { 270, 0, 0 } };
		Set<BlockPos> centre = Collections.singleton(new BlockPos(0, 0, 0));
		for (float[] b : branches) {
			assertEquals(plane((int) b[2]), mined(tool, block, b[0], b[1]));
			// With bedrock, or with the other tool's material, the cube loses only its centre, so
			// the tool takes no neighbour it is not made for.
			assertEquals(centre, mined(tool, Blocks.field_150357_h, b[0], b[1]));
			assertEquals(centre, mined(tool, other, b[0], b[1]));
		}
	}

	/**
	 * Looking down at the centre with the mined blocks and then the kept ones around it: the
	 * mined ones and the centre drop where the centre was, and the tool takes 4 damage.
	 */
	private static void assertKeepsWhatItDoesNotMine(Item tool, Block centre, List<Block> mine, List<Block> keep) {
		ServerWorld world = new ServerWorld();
		// These are the eight horizontal neighbours of CENTRE. mine and keep together must fit in
		// these eight slots, or ring.get(i) throws.
		List<BlockPos> ring = Arrays.asList(at(1, 0, 0), at(-1, 0, 0), at(0, 0, 1), at(0, 0, -1), at(1, 0, 1), at(-1, 0, -1), at(1, 0, -1), at(-1, 0, 1));
		List<Block> around = new ArrayList<>(mine);
		around.addAll(keep);
		world.func_180501_a(CENTRE, centre.func_176223_P(), 3);
		// Mined blocks fill the first ring slots and kept blocks the rest; the check below relies
		// on this order through i < mine.size().
		for (int i = 0; i < around.size(); i++)
			world.func_180501_a(ring.get(i), around.get(i).func_176223_P(), 3);
		ItemStack stack = new ItemStack(tool);
		// Pitch 90 looks straight down, so the mined plane is the horizontal one that holds the
		// ring.
		holding(world, stack, 0, 90).field_71134_c.func_180237_b(CENTRE);
		for (int i = 0; i < around.size(); i++)
			assertSame(i < mine.size() ? Blocks.field_150350_a : around.get(i), world.func_180495_p(ring.get(i)).func_177230_c(), around.get(i).toString());
		List<String> drops = new ArrayList<>();
		// Every entity must be an ItemEntity at the middle of the centre block, CENTRE plus 0.5 on
		// each axis, even when it comes from a neighbour broken elsewhere.
		for (Entity entity : world.entities) {
			assertEquals(CENTRE.func_177958_n() + 0.5, entity.func_226277_ct_());
			assertEquals(CENTRE.func_177956_o() + 0.5, entity.func_226278_cu_());
			assertEquals(CENTRE.func_177952_p() + 0.5, entity.func_226281_cx_());
			drops.add(((ItemEntity) entity).func_92059_d().func_77973_b().toString());
		}
		List<String> expected = new ArrayList<>();
		for (Block block : mine)
			expected.add(block.func_199767_j().toString());
		expected.add(centre.func_199767_j().toString());
		// Sorting both lists compares the drops as a multiset, ignoring the order in which they
		// spawned.
		drops.sort(null);
		expected.sort(null);
		assertEquals(expected, drops);
		// Both callers list three blocks to mine, so four blocks come down alongside the damage of
		// 4 expected here.
		assertEquals(4, stack.func_77952_i());
	}

	@Test
	void ignisPickaxeMinesTheRockPlaneItFaces() {
		assertMinesThePlaneItFaces(IgnisPickaxeItem.item, Blocks.field_150348_b, Blocks.field_150346_d);
	}

	@Test
	void ignisPickaxeMinesEachRockKeepsTheRestAndDropsAtTheBrokenBlock() {
		assertKeepsWhatItDoesNotMine(IgnisPickaxeItem.item, Blocks.field_150348_b, Arrays.asList(Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150424_aL),
				Arrays.asList(Blocks.field_150357_h, Blocks.field_150346_d));
	}

	@Test
	void terraShovelMinesTheEarthPlaneItFaces() {
		assertMinesThePlaneItFaces(TerraShovelItem.item, Blocks.field_150346_d, Blocks.field_150348_b);
	}

	@Test
	void terraShovelMinesEachEarthKeepsTheRestAndDropsAtTheBrokenBlock() {
		assertKeepsWhatItDoesNotMine(TerraShovelItem.item, Blocks.field_150346_d, Arrays.asList(Blocks.field_150346_d, Blocks.field_196658_i, Blocks.field_196660_k),
				Arrays.asList(Blocks.field_150357_h, Blocks.field_150348_b));
	}

	@Test
	void aToolThatBreaksLosesOneItem() {
		for (Item tool : Arrays.asList(IgnisPickaxeItem.item, TerraShovelItem.item)) {
			ServerWorld world = new ServerWorld();
			world.func_180501_a(CENTRE, Blocks.field_150348_b.func_176223_P(), 3);
			// A stack of two starts with damage one short of the maximum. A single break must
			// remove one item and leave the next item at 0 damage.
			ItemStack stack = new ItemStack(tool, 2);
			stack.func_196085_b(tool.func_77612_l() - 1);
			holding(world, stack, 0, 0).field_71134_c.func_180237_b(CENTRE);
			assertEquals(1, stack.func_190916_E(), tool.toString());
			assertEquals(0, stack.func_77952_i());
		}
	}

	@Test
	void aPitchOfExactly40TakesTheFacingBranch() {
		// Pitch 40 and -40 still give the plane the tool faces by yaw, while 60 in the branch
		// table gives the horizontal plane, so a pitch of exactly 40 falls on the facing side.
		assertEquals(plane(2), mined(IgnisPickaxeItem.item, Blocks.field_150348_b, 0, 40));
		assertEquals(plane(0), mined(IgnisPickaxeItem.item, Blocks.field_150348_b, 90, -40));
		assertEquals(plane(2), mined(TerraShovelItem.item, Blocks.field_150346_d, 180, -40));
		assertEquals(plane(0), mined(TerraShovelItem.item, Blocks.field_150346_d, 270, 40));
	}
}
