// Stand-in for Forge, written for this project: a registry of entries by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistry<V> {
	private final Map<String, V> entries = new HashMap<>();

	void register(String id, V value) {
		entries.put(id, value);
	}

	public String getKey(V value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
