// Stand-in for Minecraft 1.18, written for this project: an entity with Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

public abstract class Entity {
	private final CompoundTag persistentData = new CompoundTag();

	public void m_6350_() {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
