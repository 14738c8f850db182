/*
 * Starts the mod once through TestSupport and checks what loading leaves behind: the sorted
 * element list, the registry contents, object holders, biome weights, creative tab membership and
 * entity renderers. seltaraNames reduces a registry to the sorted paths in the seltara namespace
 * so whole sets can be compared. render builds one entity and its renderer and reports which
 * textures the buffer was asked for. All tests share the one loaded state, which is why the biome
 * test must leave the registries exactly as it found them.
 */
package seltara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import seltara.block.GaleLotusBlock;
import seltara.item.ADTItem;
import seltara.item.AquaArmorItem;
import seltara.item.IDTItem;
import seltara.item.IgnisArmorItem;
import seltara.item.IgnisDaggerItem;
import seltara.item.IgnisGemItem;
import seltara.item.LesserVentusGemItem;
import seltara.item.TerraArmorItem;
import seltara.item.VANAItem;
import seltara.item.VDTItem;
import seltara.item.VentusArmorItem;
import seltara.item.VentusDaggerItem;
import seltara.itemgroup.ElementalAspectsItemGroup;

public class ModLoadingTest {
	/**
	 * Parallel with TEXTURES by index: PROJECTILES[i] must draw TEXTURES[i], e.g.
	 * projectile_ventus_blowpipe draws airdagger, so both arrays must keep the same length and
	 * order. projectile_adt is absent because it is drawn as an item.
	 */
	static final String[] PROJECTILES = { "projectile_idt", "projectile_vdt", "projectile_vana", "projectile_tdt", "projectile_ignis_blowpipe",
			"projectile_terra_blowpipe", "projectile_ventus_blowpipe" };
	static final String[] TEXTURES = { "firedagger", "airdagger", "airdagger", "eartdagger", "firedagger", "eartdagger", "airdagger" };
	/**
	 * Parallel with spiritTextures in renderersDrawTheirTextures, and together with PROJECTILES
	 * and projectile_adt it makes up the expected entity set.
	 */
	static final String[] SPIRITS = { "aqua_spirit", "ignis_spirit", "terra_spirit" };

	@BeforeAll
	static void load() {
		TestSupport.load();
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("seltara", name));
	}

	static Set<String> seltaraNames(IForgeRegistry<?> registry) {
		// Keeps only entries in the seltara namespace and maps each to its path. The TreeSet makes
		// the result sorted and duplicate-free, e.g. seltara:gale_lotus becomes "gale_lotus".
		return registry.getValues().stream().map(ForgeRegistryEntry::getRegistryName).filter(n -> n.func_110624_b().equals("seltara"))
				.map(ResourceLocation::func_110623_a).collect(Collectors.toCollection(TreeSet::new));
	}

	/** Renders a fresh entity of the type through its registered factory; returns the textures the buffer was asked for. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static List<String> render(EntityType<?> type) {
		Entity entity = type.func_200721_a(new World(true));
		EntityRenderer renderer = RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
		MatrixStack stack = new MatrixStack();
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		// Uses yaw 0 and partial tick 1.
		renderer.func_225623_a_(entity, 0f, 1f, stack, buffer, 15728880);
		// Every push the renderer makes must be matched by a pop.
		assertTrue(stack.func_227867_d_(), type + " left the MatrixStack off its base");
		// When anything was drawn, the first texture must be the one the renderer reports for the
		// entity. The check is skipped for renderers that request nothing from the buffer, such as
		// projectile_adt's.
		if (!buffer.requested.isEmpty())
			assertEquals(renderer.func_110775_a(entity), buffer.requested.get(0).getTexture());
		return buffer.requested.stream().map(RenderType::getTexture).map(ResourceLocation::toString).collect(Collectors.toList());
	}

	@Test
	void loadingConstructsSortsAndInitialisesEveryElement() throws Exception {
		ElementalAspectsMod mod = (ElementalAspectsMod) ModList.get().getModObjectById("seltara").get();
		List<ElementalAspectsModElements.ModElement> elements = mod.elements.elements;
		// Adjacent pairs must be non-decreasing, so equal sort ids are allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "not sorted at " + i);
		// every @Tag class among the compiled mod classes is in the list, once
		Path root = Paths.get(ElementalAspectsMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve("seltara"))) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				// Turns a class file path into a binary name:
				// seltara/item/VentusBlowpipeItem.class becomes seltara.item.VentusBlowpipeItem,
				// and nested classes keep their $ form. Loading with initialize false avoids
				// running static initialisers just to read annotations.
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, getClass().getClassLoader()));
			}
		}
		Set<Class<?>> tagged = classes.stream().filter(c -> c.isAnnotationPresent(ElementalAspectsModElements.ModElement.Tag.class)).collect(Collectors.toSet());
		// Guards against a scan that finds too little, which could otherwise match a short element
		// list.
		assertTrue(tagged.containsAll(Arrays.asList(ElementalAspectsItemGroup.class, GaleLotusBlock.class, IgnisArmorItem.class, IDTItem.class)));
		// Set equality shows the two sides hold the same classes. Equal sizes then rule out a
		// tagged class appearing in the element list twice, because a duplicate would enlarge the
		// list but not the set.
		assertEquals(tagged, elements.stream().map(Object::getClass).collect(Collectors.toSet()));
		assertEquals(tagged.size(), elements.size());

		// initElements ran: each supplier's entry is registered under seltara:
		assertEquals(new TreeSet<>(Arrays.asList("gale_lotus")), seltaraNames(ForgeRegistries.BLOCKS));
		assertFalse(mod.elements.items.isEmpty());
		// Every item supplier must have registered under a distinct seltara name.
		assertEquals(mod.elements.items.size(), seltaraNames(ForgeRegistries.ITEMS).size());
		Set<String> entities = new TreeSet<>(Arrays.asList(PROJECTILES));
		entities.addAll(Arrays.asList(SPIRITS));
		// projectile_adt is added on its own because it is in neither PROJECTILES nor SPIRITS.
		entities.add("projectile_adt");
		assertEquals(entities, seltaraNames(ForgeRegistries.ENTITIES));
		assertEquals(new TreeSet<>(Arrays.asList("air_biome", "earth_biome", "fire_biome")), seltaraNames(ForgeRegistries.BIOMES));

		// Every static @ObjectHolder field in the scanned classes must have been filled, and its
		// annotation value must equal the entry's full registry name, e.g.
		// "seltara:ventus_blowpipe".
		for (Class<?> c : classes)
			for (Field f : c.getDeclaredFields())
				if (f.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(f.getModifiers())) {
					Object value = f.get(null);
					assertNotNull(value, c.getSimpleName() + "." + f.getName());
					assertEquals(f.getAnnotation(ObjectHolder.class).value(), ((ForgeRegistryEntry<?>) value).getRegistryName().toString());
				}

		// common setup
		assertEquals(Arrays.asList("seltara:air_biome 10", "seltara:earth_biome 10", "seltara:fire_biome 10"), BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream()
				.map(e -> e.getKey().func_240901_a_() + " " + e.getWeight()).sorted().collect(Collectors.toList()));

		// model registry
		for (String name : entities)
			assertNotNull(RenderingRegistry.getFactory(type(name)), name);
	}

	@Test
	void creativeTab() {
		// The tab's icon stack must hold the gale_lotus block's item.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("seltara:gale_lotus")), ElementalAspectsItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ElementalAspectsItemGroup.tab.hasSearchBar());
		List<Item> inTab = new ArrayList<>(Arrays.asList(IgnisDaggerItem.item, VentusDaggerItem.item, IgnisGemItem.item, LesserVentusGemItem.item));
		inTab.addAll(Arrays.asList(IgnisArmorItem.helmet, IgnisArmorItem.body, IgnisArmorItem.legs, IgnisArmorItem.boots, AquaArmorItem.helmet, AquaArmorItem.body,
				AquaArmorItem.legs, AquaArmorItem.boots, TerraArmorItem.helmet, TerraArmorItem.body, TerraArmorItem.legs, TerraArmorItem.boots, VentusArmorItem.helmet,
				VentusArmorItem.body, VentusArmorItem.legs, VentusArmorItem.boots));
		for (Item item : inTab)
			assertSame(ElementalAspectsItemGroup.tab, item.func_77640_w(), String.valueOf(item));
		// These three items must have no creative tab at all.
		for (Item item : new Item[] { IDTItem.item, VDTItem.item, VANAItem.item })
			assertNull(item.func_77640_w(), item.getRegistryName().toString());
	}

	@Test
	void biomesRegisteredOnceWhenTheEventComesTwice() {
		// Copies the list first, so the comparison below is not against a live view.
		List<Biome> before = new ArrayList<>(ForgeRegistries.BIOMES.getValues());
		// Posting the biome registration a second time must change neither the order nor the
		// identity of the entries, and must still leave exactly three seltara biomes.
		ModLoader.postRegister(Biome.class);
		assertEquals(before, new ArrayList<>(ForgeRegistries.BIOMES.getValues()));
		assertEquals(3, seltaraNames(ForgeRegistries.BIOMES).size());
		for (Biome biome : before)
			assertSame(biome, ForgeRegistries.BIOMES.getValue(biome.getRegistryName()));
	}

	@Test
	void renderersDrawTheirTextures() {
		// Each projectile must draw exactly one texture, the one at the same index in TEXTURES.
		for (int i = 0; i < PROJECTILES.length; i++)
			assertEquals(Arrays.asList("seltara:textures/" + TEXTURES[i] + ".png"), render(type(PROJECTILES[i])), PROJECTILES[i]);
		String[] spiritTextures = { "sranskowater", "sranskoogniowe", "sranskoziemne" };
		for (int i = 0; i < SPIRITS.length; i++)
			assertEquals(Arrays.asList("seltara:textures/" + spiritTextures[i] + ".png"), render(type(SPIRITS[i])), SPIRITS[i]);
		// the ADT is drawn as the ADT item, through the game's item renderer
		ItemRenderer items = Minecraft.func_71410_x().func_175599_af();
		// Cleared first, so the count below reflects only this render.
		items.rendered.clear();
		// The ADT requests nothing from the buffer; instead it must hand exactly one ADTItem stack
		// to the item renderer.
		assertEquals(Arrays.asList(), render(type("projectile_adt")));
		assertEquals(1, items.rendered.size());
		assertSame(ADTItem.item, items.rendered.get(0).func_77973_b());
	}
}
