// Stand-in for Minecraft 1.16.5's ConfiguredFeature: only what the seltara mod calls.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	/**
	 * The decorations in the order given: ConfiguredPlacements, and Integers for counts.
	 */
	public final List<Object> decorations;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<Object> decorations) {
		this.feature = feature;
		this.config = config;
		this.decorations = decorations;
	}

	/**
	 * The decoration is appended to a copied list and the feature stays the same; the game instead
	 * wraps this feature in a new decorated one.
	 */
	private ConfiguredFeature<FC, F> decorated(Object decoration) {
		List<Object> list = new ArrayList<>(decorations);
		list.add(decoration);
		return new ConfiguredFeature<>(feature, config, Collections.unmodifiableList(list));
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return decorated(placement);
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return decorated(count);
	}
}
