/*
 * Defines the terra spirit creature. It follows the same pattern as the other spirits: a static
 * type, an entities supplier and queued attribute registration. Its entity also runs
 * AspectofEarthOnEntityTickUpdateProcedure on every tick. The constructor registers
 * TerraSpiritRenderer's model handler on the mod event bus while elements are being found.
 */
package seltara.entity;

import seltara.ElementalAspectsModElements;
import seltara.entity.renderer.TerraSpiritRenderer;
import seltara.procedures.AspectofEarthOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@ElementalAspectsModElements.ModElement.Tag
public class TerraSpiritEntity extends ElementalAspectsModElements.ModElement {
	/**
	 * Created at class load and shared by the supplier, the setup step and the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("terra_spirit")
			.setRegistryName("terra_spirit");

	public TerraSpiritEntity(ElementalAspectsModElements instance) {
		super(instance, 109);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TerraSpiritRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued via enqueueWork rather than run inside the setup event itself.
		event.enqueueWork(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the spawn packet and always uses the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so the procedure sees the entity after that tick's
			// own updates.
			super.func_70071_h_();
			Entity entity = this;
			{
				// A fresh map is built every tick; the procedure receives this entity under the
				// key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AspectofEarthOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
