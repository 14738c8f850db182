// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: only what the seltara mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A projectile that flies straight along its motion (no gravity or drag in the stand-in) until it
 * sticks in a block or hits a living entity.
 */
public abstract class AbstractArrowEntity extends Entity {
	// Largest distance moved between two collision checks.
	private static final double STEP = 0.1D;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	public int field_70256_ap;
	private double damage = 2.0D;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/**
	 * Starts at the shooter's eye height less 0.1, owned by the shooter.
	 */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - (double) 0.1F, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/**
	 * Sets the motion along the normalized direction times the velocity, spread by inaccuracy,
	 * and turns the projectile to face it.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d motion = new Vector3d(x, y, z).func_72432_b()
				.func_72441_c(field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy, field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy,
						field_70146_Z.nextGaussian() * (double) 0.0075F * (double) inaccuracy)
				.func_186678_a((double) velocity);
		func_213317_d(motion);
		float horizontal = MathHelper.func_76133_a(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.field_70256_ap = knockback;
	}

	/**
	 * Moves along the motion in steps of at most 0.1 block. Entering a non-air block stops it in
	 * the last air position and sticks it there (field_70254_i); entering a living entity other
	 * than its shooter hits that entity. Once stuck or removed it stays.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The game stops ticking a removed entity; here a removed one just stays put.
		if (field_70254_i || field_70128_L)
			return;
		Vector3d motion = func_213322_ci();
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / STEP));
		for (int i = 0; i < steps; i++) {
			double x = func_226277_ct_() + motion.field_72450_a / steps;
			double y = func_226278_cu_() + motion.field_72448_b / steps;
			double z = func_226281_cx_() + motion.field_72449_c / steps;
			LivingEntity target = livingEntityAt(x, y, z);
			if (target != null) {
				func_213868_a(new EntityRayTraceResult(target));
				return;
			}
			BlockPos pos = new BlockPos(x, y, z);
			if (field_70170_p.func_180495_p(pos).func_185904_a() != Material.field_151579_a) {
				BlockPos from = new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
				func_213317_d(Vector3d.field_186680_a);
				func_230299_a_(new BlockRayTraceResult(new Vector3d(x, y, z), enteredFace(from, pos), pos, false));
				field_70254_i = true;
				func_70243_d(false);
				return;
			}
			func_70107_b(x, y, z);
		}
	}

	private LivingEntity livingEntityAt(double x, double y, double z) {
		for (Entity entity : field_70170_p.entities) {
			// Never hits its shooter here; in the game the shooter can be hit once the projectile
			// has left it, and any collidable entity can be hit, not only a living one.
			if (!(entity instanceof LivingEntity) || entity == shooter || !entity.func_70089_S())
				continue;
			double halfWidth = entity.func_213311_cf() / 2.0D;
			if (Math.abs(x - entity.func_226277_ct_()) <= halfWidth && Math.abs(z - entity.func_226281_cx_()) <= halfWidth && y >= entity.func_226278_cu_()
					&& y <= entity.func_226278_cu_() + entity.func_213302_cg())
				return (LivingEntity) entity;
		}
		return null;
	}

	// The face of the hit block that the projectile came through.
	private static Direction enteredFace(BlockPos from, BlockPos to) {
		if (from.func_177956_o() != to.func_177956_o())
			return from.func_177956_o() < to.func_177956_o() ? Direction.DOWN : Direction.UP;
		if (from.func_177958_n() != to.func_177958_n())
			return from.func_177958_n() < to.func_177958_n() ? Direction.WEST : Direction.EAST;
		return from.func_177952_p() < to.func_177952_p() ? Direction.NORTH : Direction.SOUTH;
	}

	/**
	 * The hit entity takes one more arrow (on the server side) and the knockback; then
	 * func_184548_a runs and the projectile is removed.
	 */
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity entity = result.func_216348_a();
		// No damage is dealt here; the game hurts the entity by the motion's length times
		// func_70242_d, rounded up, with a random bonus when critical.
		if (entity instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entity;
			if (!field_70170_p.field_72995_K)
				living.func_85034_r(living.func_85035_bI() + 1);
			if (field_70256_ap > 0) {
				Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0.0D, func_213322_ci().field_72449_c).func_72432_b().func_186678_a(field_70256_ap * 0.6D);
				if (push.func_72433_c() > 0.0D)
					living.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
			}
			func_184548_a(living);
		}
		// Always removed here; in the game an arrow whose hit is refused bounces back instead, and
		// a piercing one flies on.
		func_70106_y();
	}

	protected void func_230299_a_(BlockRayTraceResult result) {
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
