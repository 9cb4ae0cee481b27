// Stand-in for Minecraft 1.18, written for this project.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
	public abstract ItemStack m_21205_();
}
