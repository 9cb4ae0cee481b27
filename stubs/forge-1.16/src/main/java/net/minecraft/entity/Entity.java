// Stand-in for Minecraft 1.16.5, written for this project: an entity with Forge's persistent data.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;

public abstract class Entity {
	private final CompoundNBT persistentData = new CompoundNBT();

	public void func_174811_aO() {
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
