/*
 * Defines the earth biome and hands it to Forge world generation, using the same two-step pattern
 * as the air and fire biome classes. The constructor attaches a nested handler to the mod event
 * bus. On the biome registry event, the handler combines surface, structures, a small custom tree,
 * plant features, ambience and climate values into one Biome, keeps it in the static field and
 * registers it as seltara:earth_biome. Common setup then reads that field to place the biome in
 * Forge's warm list. This works because registry events fire before common setup.
 */
package seltara.world.biome;

import seltara.ElementalAspectsModElements;

import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ElementalAspectsModElements.ModElement.Tag
public class EarthBiomeBiome extends ElementalAspectsModElements.ModElement {
	/**
	 * Shared by the static handler and init. It is null until the registry event builds the biome.
	 */
	public static Biome biome;
	public EarthBiomeBiome(ElementalAspectsModElements instance) {
		super(instance, 4);
		// Without this registration the handler never runs, so the biome is never registered and
		// init would read a null field.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Builds and registers the biome only the first time. Later firings of the event leave
			// the first biome in place and register nothing.
			if (biome == null) {
				// Nothing is added to this spawn builder before it is built, so the biome adds no
				// spawn entries of its own.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The first of the three surface block states differs from the other two, which
				// match the pattern used by the air biome.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Earth attaches three structures. Only the second is shared with air, and none
				// with fire.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244139_e);
				// The trunk and foliage providers use the same block state, so the whole tree is
				// made of one block. StraightTrunkPlacer(0, 2, 0) gives a trunk height of 0 plus a
				// random 0 to 2 plus 0, so 0 to 2 blocks. The foliage placer has radius 2, offset
				// 0 and height 3.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_(
								new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150347_e.func_176223_P()),
										new SimpleBlockStateProvider(Blocks.field_150347_e.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
												FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(0, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236700_a_().func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1F, 1))));
				// The noise-dependent placement passes 4 as its third argument, as fire does,
				// while air passes 8.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_203234_at.func_225566_b_(new ProbabilityConfig(0.3F)).func_242731_b(5).func_227228_a_(Features.Placements.field_244003_n));
				// This and the next cluster differ only in their block. Both use one block per
				// cluster, built from the same builder calls.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
						new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
						new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
						.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(5));

				// Each helper adds more standard features to the same builder, after the custom
				// ones above. The first four calls match air and fire. The last two are used only
				// by this biome.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243725_ai(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243756_p(biomeGenerationSettings);

				// The first and fourth values are equal, and the fifth and sixth differ by exactly
				// 1. The second and third values match the other biomes.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-11580603).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(-11580603)
						.func_242540_e(-10993899).func_242541_f(-10993898)
						.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_197605_P, 0.005f)).func_235238_a_();
				// Uses 0.1F in the third call, like fire, and 0.2F in the fourth, like air. The
				// spawn and generation builders are built and placed in the Biome here.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// Registers under seltara:earth_biome, using the biome instance that
				// setRegistryName returns. That name must not clash with another biome's name.
				event.getRegistry().register(biome.setRegistryName("seltara:earth_biome"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The lookup needs the biome registered first, since the key comes from WorldGenRegistries
		// for this exact object. The entry goes into the warm list with weight 10.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}
}
