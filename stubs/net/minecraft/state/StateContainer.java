// Stand-in for Minecraft 1.16.5's StateContainer: only what the seltara mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/**
 * Every state of a block: one per combination of its properties' values, built once, so that
 * equal states are the same object as in the game.
 */
public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties;
	private final BlockState baseState;

	private StateContainer(Block owner, Map<String, Property<?>> properties) {
		// Kept in the order added; the game sorts the properties by name.
		this.properties = ImmutableMap.copyOf(properties);
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : properties.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
					extended.put(property, value);
					next.add(extended);
				}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, BlockState> table = new HashMap<>();
		for (Map<Property<?>, Comparable<?>> combination : combinations) {
			BlockState state = new BlockState(owner, ImmutableMap.copyOf(combination), table);
			table.put(state.func_206871_b(), state);
		}
		// Each property at its first allowed value.
		this.baseState = table.get(combinations.get(0));
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public BlockState func_177621_b() {
		return baseState;
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added) {
				// Only duplicates are refused here; the game also refuses a name outside lowercase
				// letters, digits and underscores, or a property with fewer than two values.
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.func_177701_a());
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		/**
		 * Stand-in for the game's create(...).
		 */
		public StateContainer<O, S> build() {
			return new StateContainer<>(owner, properties);
		}
	}
}
