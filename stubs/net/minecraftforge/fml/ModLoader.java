// Stand-in for Forge 36's ModLoader (FML start-up): only what the seltara mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Starts the mod as FML does: reads META-INF/mods.toml, scans the mod's classes for annotations,
 * constructs the @Mod class, posts the registry events (filling @ObjectHolder fields after each),
 * then common setup and model registration.
 */
public class ModLoader {
	private static final Type MOD = Type.getType(Mod.class);
	private static final Type OBJECT_HOLDER = Type.getType(ObjectHolder.class);
	private static boolean loaded;
	private static String modId;
	private static ModFileScanData scanData;

	public static void main(String[] args) {
		load();
		System.out.println("Mod " + modId + " loaded.");
		for (IForgeRegistry<?> registry : registries()) {
			System.out.println("Registry " + registry.getRegistryName() + ":");
			int vanilla = 0;
			for (ForgeRegistryEntry<?> entry : registry.getValues()) {
				if (entry.getRegistryName().func_110624_b().equals("minecraft"))
					vanilla++;
				else
					System.out.println("  " + entry.getRegistryName());
			}
			System.out.println("  (and " + vanilla + " vanilla entries)");
		}
		System.out.println("Biomes per BiomeManager.BiomeType:");
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
			System.out.println("  " + type + ":");
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
				System.out.println("    " + entry.getKey().func_240901_a_() + " weight " + entry.getWeight());
		}
		System.out.println("Entity types with a renderer:");
		EntityRendererManager manager = new EntityRendererManager();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			IRenderFactory<?> factory = RenderingRegistry.getFactory(type);
			if (factory != null)
				System.out.println("  " + type.getRegistryName() + " -> " + factory.createRenderFor(manager).getClass().getName());
		}
	}

	/**
	 * Loads the mod once per JVM; later calls do nothing.
	 */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			// Bootstrap: the vanilla sounds, blocks and items are in their registries before any mod.
			for (Class<?> vanilla : new Class<?>[] { ForgeRegistries.class, Blocks.class, Items.class })
				Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			// A regex stands in for Forge's TOML parser: it takes the first modId after a [[mods]]
			// header with no '[' between them, and reads no other key of the file.
			Matcher matcher = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = matcher.group(1);
			scanData = scan(root);
			ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scanData)));
			ModLoadingContext.get().setActiveNamespace(modId);
			try {
				Object mod = null;
				for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
					if (data.getAnnotationType().equals(MOD) && modId.equals(data.getAnnotationData().get("value")))
						mod = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
				if (mod == null)
					throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + root);
				ModList.get().addModObject(modId, mod);
				// Sound events get no Register event here, unlike Forge, which fires one for every
				// registry.
				postRegister(ForgeRegistries.BLOCKS);
				postRegister(ForgeRegistries.ITEMS);
				postRegister(ForgeRegistries.ENTITIES);
				postRegister(ForgeRegistries.BIOMES);
				FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
				// Posted on every run, whereas Forge fires ModelRegistryEvent only on the client.
				FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
			} finally {
				ModLoadingContext.get().setActiveNamespace("minecraft");
			}
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Mod construction failed", e.getCause());
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException("Mod loading failed", e);
		}
	}

	/**
	 * Posts RegistryEvent.Register again for the registry of the given type (Block, Item,
	 * EntityType, Biome or SoundEvent) and fills the @ObjectHolder fields after it.
	 */
	public static void postRegister(Class<?> type) {
		load();
		for (IForgeRegistry<?> registry : registries())
			if (registry.getRegistrySuperType() == type) {
				ModLoadingContext.get().setActiveNamespace(modId);
				try {
					postRegister(registry);
				} finally {
					ModLoadingContext.get().setActiveNamespace("minecraft");
				}
				return;
			}
		throw new IllegalArgumentException("No registry for " + type);
	}

	private static List<IForgeRegistry<?>> registries() {
		List<IForgeRegistry<?>> list = new ArrayList<>();
		list.add(ForgeRegistries.BLOCKS);
		list.add(ForgeRegistries.ITEMS);
		list.add(ForgeRegistries.ENTITIES);
		list.add(ForgeRegistries.BIOMES);
		list.add(ForgeRegistries.SOUND_EVENTS);
		return list;
	}

	private static <V extends ForgeRegistryEntry<V>> void postRegister(IForgeRegistry<V> registry) {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
		try {
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
				// Only field-level @ObjectHolder annotations are used; Forge also reads one on a
				// class, which then covers that class's public static final fields.
				if (!data.getAnnotationType().equals(OBJECT_HOLDER) || data.getTargetType() != ElementType.FIELD)
					continue;
				// Initialised first, so that its static initialiser does not later overwrite the value.
				Class<?> owner = Class.forName(data.getClassType().getClassName(), true, ModLoader.class.getClassLoader());
				Field field = owner.getDeclaredField(data.getMemberName());
				V value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
				// As in Forge, a name that was not registered leaves the field as it is.
				if (value != null && registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					putStatic(field, value);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not fill the @ObjectHolder fields", e);
		}
	}

	// Field.set cannot write a static final field on newer Javas; sun.misc.Unsafe can, as Forge does.
	private static void putStatic(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes) {
			// The stand-in is compiled into the same folder; it is not part of the mod file.
			String name = root.relativize(file).toString().replace('\\', '/');
			if (name.startsWith("net/minecraft") || name.startsWith("com/mojang"))
				continue;
			new ClassReader(Files.readAllBytes(file)).accept(new ScanVisitor(data), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return data;
	}

	private static class ScanVisitor extends ClassVisitor {
		private final ModFileScanData data;
		private Type type;

		ScanVisitor(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			type = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return record(descriptor, ElementType.TYPE, type.getClassName());
		}

		/**
		 * Method annotations are not recorded, unlike Forge's scan, which records those on methods
		 * too.
		 */
		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return record(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor record(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
			// Keeps the annotation's plain values, such as @Mod's and @ObjectHolder's names.
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					// Enum, array and nested annotation values never reach here and are dropped,
					// unlike Forge's scanner, which records them too.
					values.put(name, value);
				}
			};
		}
	}
}
