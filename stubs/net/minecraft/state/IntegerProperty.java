// Stand-in for Minecraft 1.16.5's IntegerProperty: only what the seltara mod calls.
package net.minecraft.state;

import java.util.Collection;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

/**
 * Rejects a negative minimum or a maximum not above it, with its own message, and allows each
 * whole number between.
 */
public class IntegerProperty extends Property<Integer> {
	private final Collection<Integer> allowedValues;

	protected IntegerProperty(String name, int min, int max) {
		super(name);
		if (min < 0 || max <= min)
			throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
		this.allowedValues = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
	}

	public static IntegerProperty func_177719_a(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return allowedValues;
	}
}
