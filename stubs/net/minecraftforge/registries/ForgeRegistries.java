// Stand-in for Forge 36's ForgeRegistries: only what the seltara mod calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("block"), Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("item"), Item.class);
	@SuppressWarnings("unchecked")
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(new ResourceLocation("entity_type"), (Class<EntityType<?>>) (Class<?>) EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(new ResourceLocation("worldgen/biome"), Biome.class);
	/**
	 * Forge's sound registry holds every vanilla sound; the static block below puts only ten named
	 * ones into this one.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("sound_event"), SoundEvent.class);

	static {
		// The vanilla sounds that the mod names.
		for (String name : new String[] { "item.trident.throw", "entity.arrow.shoot", "item.armor.equip_netherite", "item.armor.equip_diamond",
				"item.armor.equip_turtle", "item.armor.equip_iron", "item.armor.equip_leather", "item.armor.equip_generic", "item.armor.equip_chain",
				"item.armor.equip_gold" }) {
			ResourceLocation location = new ResourceLocation(name);
			SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location.toString()));
		}
	}
}
