// Stand-in for Minecraft 1.16.5, written for this project: an enchantment, which the mod subclasses.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public abstract class Enchantment {
	public enum Rarity {
		COMMON
	}

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
	}

	public boolean func_185261_e() {
		return false;
	}

	public boolean isAllowedOnBooks() {
		return true;
	}

	public boolean func_230310_i_() {
		return true;
	}

	public boolean func_230309_h_() {
		return true;
	}
}
