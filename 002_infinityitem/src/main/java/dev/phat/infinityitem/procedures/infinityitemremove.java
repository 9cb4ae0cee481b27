/*
 * Every player tick, this checks the player's inventory for a stack with IIR at level 1 or more;
 * one hit strips II and IIT from every stack, then strips IIR from every stack. Each strip reads a
 * stack's enchantment map, removes keys and hands the map back to EnchantmentHelper; no state is
 * kept outside the stacks.
 */
package dev.phat.infinityitem.procedures;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemremove {
	/**
	 * Neither phase nor side is checked, so this runs for both START and END of each tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        Inventory inv = event.player.m_150109_();

        infinityitemremove(player, inv);
	}
	// An item carrying IIR triggers stripping II/IIT and then IIR from the whole inventory
	private static void infinityitemremove(Player player, Inventory inv){
		// After the first hit, the sweep removes IIR from the stacks it rewrote, so later slots in
		// this loop normally stop matching.
		for(int slot=0; slot < inv.m_6643_(); slot++){
			ItemStack target = inv.m_8020_(slot);
			if (EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIR.get(), target) >= 1){
				iteminfinityremove(player,inv);
			}
		}
	}
	private static void iteminfinityremove(Player player, Inventory inv){
		for(int slot=0; slot < inv.m_6643_(); slot++){
			ItemStack target = inv.m_8020_(slot);
			if (!target.m_41619_()) {
				Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(target);
				// Removing an absent key does nothing, so stacks without these entries are written
				// back unchanged.
				enchantments.remove(infinityitemModEnchantments.II.get());
				enchantments.remove(infinityitemModEnchantments.IIT.get());
				EnchantmentHelper.m_44865_(enchantments, target);
			}
		}
		itemremove(player,inv);
	}
	private static void itemremove(Player player, Inventory inv){
		for(int slot=0; slot < inv.m_6643_(); slot++) {
			ItemStack target = inv.m_8020_(slot);
			if (!target.m_41619_()) {
				Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(target);
				enchantments.remove(infinityitemModEnchantments.IIR.get());
				EnchantmentHelper.m_44865_(enchantments, target);
			}
		}
	}
}
