// Stand-in for Forge, written for this project: an entry that answers get() once the registry step has made it.
package net.minecraftforge.fml;

import java.util.Objects;

public class RegistryObject<T> {
	public final String id;
	public T value;

	public RegistryObject(String id) {
		this.id = id;
	}

	public T get() {
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
	}
}
