// Stand-in for Minecraft 1.16.5's Entity: only what the seltara mod calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70128_L;
	private boolean silent;
	protected float eyeHeight;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.eyeHeight = type.height * 0.85F;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public float func_213311_cf() {
		return type.width;
	}

	public float func_213302_cg() {
		return type.height;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}

	public double func_226280_cw_() {
		return posY + eyeHeight;
	}

	public void func_70107_b(double x, double y, double z) {
		// Only the coordinates change; the game also moves the entity's bounding box there.
		posX = x;
		posY = y;
		posZ = z;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_70024_g(double x, double y, double z) {
		motion = motion.func_72441_c(x, y, z);
	}

	public float func_70047_e() {
		return eyeHeight;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/**
	 * From the yaw: 0 south, 90 west, 180 north, 270 east.
	 */
	public Direction func_174811_aO() {
		return Direction.func_176731_b(MathHelper.func_76128_c(field_70177_z / 90.0D + 0.5D) & 3);
	}

	/**
	 * The unit look vector from pitch and yaw (in degrees), between the previous and current
	 * rotation by partialTicks.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		float pitch = partialTicks == 1.0F ? field_70125_A : MathHelper.func_219799_g(partialTicks, field_70127_C, field_70125_A);
		float yaw = partialTicks == 1.0F ? field_70177_z : MathHelper.func_219799_g(partialTicks, field_70126_B, field_70177_z);
		double p = Math.toRadians(pitch);
		double y = Math.toRadians(yaw);
		return new Vector3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	/**
	 * One tick; the base remembers the rotation as the previous one.
	 */
	public void func_70071_h_() {
		// Only rotation is carried over; the game's tick also keeps the previous position and
		// handles fire, water and portals.
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	public abstract IPacket<?> func_213297_N();
}
