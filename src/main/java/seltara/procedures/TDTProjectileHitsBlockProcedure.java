/*
 * Given a world and x, y, z in a dependency map, this code sets a fixed group of seventeen
 * positions around that point to the block held in Blocks.field_150348_b. It first checks the four
 * dependencies and stops early if any is absent. It then runs the same read, copy and write step
 * at each offset. That step builds the target's default state, copies across each property of the
 * block currently at the position that the target has under the same name, and writes the result.
 * Each step reads only its own position, and all seventeen offsets differ, so no placement depends
 * on an earlier one.
 */
package seltara.procedures;

import seltara.ElementalAspectsMod;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class TDTProjectileHitsBlockProcedure {

	/**
	 * A dependency that is null stops the method before any block changes. A missing key also logs
	 * a warning, while a key that is present but mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency world for procedure TDTProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency x for procedure TDTProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency y for procedure TDTProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ElementalAspectsMod.LOGGER.warn("Failed to load dependency z for procedure TDTProjectileHitsBlock!");
			return;
		}
		// This cast is reached only after all four null checks have passed. A world value of
		// another type throws ClassCastException here, before any block is touched.
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as an Integer, which is widened, or as a Double. Any other boxed
		// type, such as Float or Long, fails the double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Each block below is replaced with stone, keeping any matching block state properties
		{
			// BlockPos floors each double coordinate. For a centre of (10.7, 64.0, -3.2) this
			// gives (10, 64, -4). Offsets are added before flooring, so x - 1 becomes 9.7 and then
			// 9.
			BlockPos _bp = new BlockPos(x, y, z);
			// A fresh default state is built for each position, so properties copied for one
			// position never carry over to the next.
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			// The existing state is read before the write, because it supplies the property values
			// to keep.
			BlockState _bso = world.func_180495_p(_bp);
			// The loop runs over every property of the old block, not the new one. A block with no
			// properties leaves the target at its default state.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Properties are matched by name, not by object, so an unrelated block's property
				// can map onto the target if the names agree.
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				// If the target has no property with this name, the lookup returns null and the
				// entry is skipped.
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The write replaces whatever was at the position. Each placement in this method
			// passes the same flag value 3.
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offset (0, -1, 0) is the block directly below the centre. For the example centre it
			// lands at (10, 63, -4).
			BlockPos _bp = new BlockPos(x, y - 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offset (0, +1, 0) is the block above the centre, completing a vertical column of
			// three with the two before it.
			BlockPos _bp = new BlockPos(x, y + 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offsets (-1, -1, 0), (-2, -1, 0) and (-1, -2, 0) form a group of three on the
			// negative x side below the centre. For the example centre they land at (9, 63, -4),
			// (8, 63, -4) and (9, 62, -4).
			BlockPos _bp = new BlockPos(x - 1, y - 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Second block of the lower x-side group, one step further along negative x than the
			// one before.
			BlockPos _bp = new BlockPos(x - 2, y - 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Third block of the lower x-side group, one step further down than the first.
			BlockPos _bp = new BlockPos(x - 1, y - 2, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offsets (+1, +1, 0), (+2, +1, 0) and (+1, +2, 0) mirror the lower x-side group
			// through the centre. Together the two groups make the x–y pattern point-symmetric.
			BlockPos _bp = new BlockPos(x + 1, y + 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Second block of the upper x-side group, one step further along positive x.
			BlockPos _bp = new BlockPos(x + 2, y + 1, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Third block of the upper x-side group, one step further up.
			BlockPos _bp = new BlockPos(x + 1, y + 2, z);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offset (0, 0, -1) is the centre's neighbour on negative z at the same height. With z
			// = -3.2, z - 1 is -4.2, which floors to -5.
			BlockPos _bp = new BlockPos(x, y, z - 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offset (0, 0, +1) is the centre's neighbour on positive z. With z = -3.2, z + 1 is
			// -2.2, which floors to -3.
			BlockPos _bp = new BlockPos(x, y, z + 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offsets (0, -1, -1), (0, -2, -1) and (0, -1, -2) repeat the lower group along the z
			// axis instead of x.
			BlockPos _bp = new BlockPos(x, y - 1, z - 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Second block of the lower z-side group, one step further down.
			BlockPos _bp = new BlockPos(x, y - 2, z - 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Third block of the lower z-side group, one step further along negative z.
			BlockPos _bp = new BlockPos(x, y - 1, z - 2);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Offsets (0, +1, +1), (0, +2, +1) and (0, +1, +2) mirror the lower z-side group
			// through the centre.
			BlockPos _bp = new BlockPos(x, y + 1, z + 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Second block of the upper z-side group, one step further up.
			BlockPos _bp = new BlockPos(x, y + 2, z + 1);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Final placement, one step further along positive z. The method returns nothing and
			// gives its caller no sign of which blocks actually changed.
			BlockPos _bp = new BlockPos(x, y + 1, z + 2);
			BlockState _bs = Blocks.field_150348_b.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
