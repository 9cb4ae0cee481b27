/*
 * Declares a common enchantment for breakable items, active in whichever equipment slots the
 * caller passes to its constructor.
 */
package dev.phat.infinityitem.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class infinityitemEnchantment extends Enchantment {
	public infinityitemEnchantment(EquipmentSlot... slots) {
		super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}
}
