/*
 * Defines one enchantment kind, common and meant for breakable items, whose overrides fix four
 * boolean answers: func_185261_e gives true and the other three give false.
 */
package dev.phat.infinityitem.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

public class infinityitemEnchantment extends Enchantment {

/**
 * Callers may pass no slots, as both registrations do.
 */
public infinityitemEnchantment(EquipmentSlotType... equipmentSlots) {
super(Rarity.COMMON, EnchantmentType.BREAKABLE, equipmentSlots);
}


@Override
public boolean func_185261_e() {
return true;
}

@Override
public boolean isAllowedOnBooks() {
return false;
}

@Override
public boolean func_230310_i_() {
return false;
}

@Override
public boolean func_230309_h_() {
return false;
}

}
