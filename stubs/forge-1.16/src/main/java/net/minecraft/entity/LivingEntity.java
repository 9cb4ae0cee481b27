// Stand-in for Minecraft 1.16.5, written for this project.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public abstract class LivingEntity extends Entity {
	public abstract ItemStack func_184614_ca();
}
