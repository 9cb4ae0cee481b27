/*
 * Defines the enchantment registered as iimax, the one the Max command toggles at level 1; like
 * the others it is COMMON and BREAKABLE, and its m_5975_ rejects itself, IIT and II.
 */
package dev.phat.infinityitem.enchantment;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class infinityitemEnchantmentMax extends Enchantment{
	public infinityitemEnchantmentMax(EquipmentSlot... slots) {
	      super(Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);     
	}
	   
	  protected boolean m_5975_(Enchantment enchantment) {
	      // List.of rejects null elements, so both IIT and II must resolve to registered values
	      // whenever this check runs.
	      return this == enchantment ? false : !List.of(infinityitemModEnchantments.IIT.get(), infinityitemModEnchantments.II.get()).contains(enchantment);
	   }
	  
	  /**
	   * This class defines no m_6586_ override, so it keeps what Enchantment returns there,
	   * whereas the ii and iit classes return 5.
	   */
	  public boolean m_6592_() {
	      return false;
	   }

		public boolean m_6594_() {
	      return false;
	   }

		public boolean m_6589_() {
	      return true;
	   }

	   public boolean canApplyAtEnchantingTable(ItemStack stack) {
	      return true;
	   }
	}
