// Stand-in for Minecraft 1.16.5, written for this project.
package net.minecraft.enchantment;

public enum EnchantmentType {
	BREAKABLE
}
