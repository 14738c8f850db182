// Stand-in for Forge 36's FMLPlayMessages: only what the seltara mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/**
	 * The spawn message for an entity. Nothing is sent: a caller can hand it to
	 * EntityType.customClientSpawn to build the client copy.
	 */
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}
	}
}
