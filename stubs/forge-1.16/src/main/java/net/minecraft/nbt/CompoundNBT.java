// Stand-in for Minecraft 1.16.5, written for this project: a tag of named booleans; a missing one reads false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores booleans only; Minecraft's tag also holds numbers, strings and nested tags.
 */
public class CompoundNBT {
	private final Map<String, Boolean> values = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return values.getOrDefault(key, false);
	}
}
