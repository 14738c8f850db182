/*
 * Registers a held-use item whose use action is BOW, and a custom projectile that this item fires.
 * On the server, func_77615_a fires the projectile through the first shoot overload, using the
 * statically built entity type arrow. initElements registers both the item supplier and that type.
 * Each projectile passes world and position to procedure classes through a string-keyed map on
 * entity hits, on block hits, on every tick, and again when field_70254_i is set, just before it
 * calls func_70106_y. A second shoot overload aims from one living entity at another with fixed
 * speed, damage and knockback.
 */
package seltara.item;

import seltara.ElementalAspectsModElements;
import seltara.entity.renderer.IDTRenderer;
import seltara.procedures.IDTProjectileHitsLivingEntityProcedure;
import seltara.procedures.IDTProjectileHitsProcedure;
import seltara.procedures.IDTWhileProjectileFlyingTickProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ElementalAspectsModElements.ModElement.Tag
public class IDTItem extends ElementalAspectsModElements.ModElement {
	/**
	 * Declared final and null; Forge fills it once "seltara:idt" is registered, so any
	 * read before that sees null.
	 */
	@ObjectHolder("seltara:idt")
	public static final Item item = null;
	/**
	 * Built once at class load and shared by both shoot overloads, the packet constructor and
	 * initElements; the custom client factory points at the (packet, world) constructor, which
	 * pairs with the Forge spawn packet returned by func_213297_N.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("projectile_idt")
			.setRegistryName("projectile_idt");

	public IDTItem(ElementalAspectsModElements instance) {
		super(instance, 41);
		// Runs at construction, once per IDTItem instance, putting the renderer's model handler on
		// the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new IDTRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier builds a new ItemRanged each time it is invoked, while the entity
		// supplier always returns the same static arrow type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("idt");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// No projectile is created here: func_184598_c is called with the hand and SUCCESS is
			// returned with the stack from func_184586_b; the shot happens only in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only when field_72995_K is false and the user is a ServerPlayerEntity; otherwise
			// nothing happens, and timeLeft is never read, so power is 1 however long the item was
			// held.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1 gives speed 2 inside shoot; damage 5 and knockback 5 are fixed, and
				// field_77697_d serves as the Random for the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
				// Takes 1 point via func_222118_a; the callback gets the player's func_184600_cs
				// hand.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Set after shoot has already added the entity to the world; it changes that same
				// spawned object.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are never read; the type is always the static arrow.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Renders as IgnisDaggerItem.item, not as this class's own item.
			return new ItemStack(IgnisDaggerItem.item);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// the projectile should not stay stuck in the hit entity
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// Super handling runs first; the procedure then gets the projectile's own position,
			// not that of the entity that was hit.
			super.func_213868_a(entityRayTraceResult);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", this.func_226277_ct_());
				$_dependencies.put("y", this.func_226278_cu_());
				$_dependencies.put("z", this.func_226281_cx_());
				IDTProjectileHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_230299_a_(BlockRayTraceResult blockRayTraceResult) {
			super.func_230299_a_(blockRayTraceResult);
			// Unlike the entity-hit path, the coordinates come from the hit result's func_216350_a
			// rather than from the projectile's position.
			double x = blockRayTraceResult.func_216350_a().func_177958_n();
			double y = blockRayTraceResult.func_216350_a().func_177956_o();
			double z = blockRayTraceResult.func_216350_a().func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				IDTProjectileHitsProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Position is read after the super tick returns, so procedures see the values left by
			// that call.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// Runs on every tick while the entity exists, including the tick in which the flag
				// below is true.
				IDTWhileProjectileFlyingTickProcedure.executeProcedure($_dependencies);
			}
			// When field_70254_i is set, the same procedure used for block hits runs with the
			// projectile's own position, then func_70106_y is called.
			if ((this.field_70254_i)) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", this.field_70170_p);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					IDTProjectileHitsProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	/**
	 * Creates the projectile owned by entity, aims it along entity.func_70676_i(1), adds it to the
	 * world and plays the trident throw sound at the shooter, returning the spawned entity so
	 * callers can adjust it further.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Speed is power * 2, so power 1 gives 2; the last argument is 0 here, against 12 in the
		// targeted overload.
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1/(nextFloat*0.5+1) + power/2; nextFloat lies in [0,1), so the first term lies
		// in (0.667, 1], and with power 1 the pitch lies in (1.167, 1.5].
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from entity toward target with fixed speed 2, last argument 12, damage 5 and knockback
	 * 5, leaving pickup status at the default.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = (target.func_226277_ct_() - entity.func_226277_ct_());
		// The target height is its y plus func_70047_e() minus 1.1, measured from the arrow's y,
		// not the shooter's.
		double dy = (target.func_226278_cu_() + target.func_70047_e() - 1.1) - entityarrow.func_226278_cu_();
		double dz = (target.func_226281_cx_() - entity.func_226281_cx_());
		// Adds 0.2 times func_76133_a of the squared horizontal distance to dy, biasing the aim
		// upward by an amount that depends on how far away the target is horizontally.
		entityarrow.func_70186_c(dx, dy + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A fresh Random and no power term: the pitch lies in (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
