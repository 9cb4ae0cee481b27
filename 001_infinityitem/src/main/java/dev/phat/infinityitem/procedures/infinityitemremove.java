/*
 * On every player tick, checks the iteminfinityremove flag in the player's persistent data. When
 * the flag is true, it strips II and IIT from every non-empty inventory stack, keeping all other
 * enchantments.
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
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		Inventory inv = event.player.m_150109_();
		iteminfinityremove(entity, inv);
	}

	private static void iteminfinityremove(Player entity, Inventory inv) {
		if (entity.getPersistentData().m_128471_("iteminfinityremove")) {
			for (int i = 0; i < inv.m_6643_(); i++) {
				ItemStack target = inv.m_8020_(i);
				if (!target.m_41619_()) {
					Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(target);
					enchants.remove(infinityitemModEnchantments.II.get());
					enchants.remove(infinityitemModEnchantments.IIT.get());
					// The filtered map replaces the stack's enchantments, so only the two removed
					// entries disappear.
					EnchantmentHelper.m_44865_(enchants, target);
				}
			}
		}
		// The flag is cleared on every tick whether or not it was set, so one remove command
		// causes exactly one sweep.
		entity.getPersistentData().m_128379_("iteminfinityremove", false);
	}
}
