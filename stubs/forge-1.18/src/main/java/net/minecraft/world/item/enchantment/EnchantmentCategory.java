// Stand-in for Minecraft 1.18, written for this project.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE
}
