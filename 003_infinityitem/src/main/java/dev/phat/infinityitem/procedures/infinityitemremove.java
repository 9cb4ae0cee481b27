/*
 * On each player tick, reads the boolean "iteminfinityremove" from the player's persistent data.
 * Only when it is true does iteminfinityremove walk the Inventory and then the
 * PlayerEnderChestContainer. For each stack it takes the enchantment map from
 * EnchantmentHelper.m_44831_, removes the II, IIT and IIMAX entries, and passes the map back
 * through m_44865_. The flag is then written as false, so one true value yields a single pass.
 */
package dev.phat.infinityitem.procedures;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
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
			Player player=event.player;
			Inventory inv=event.player.m_150109_();
			PlayerEnderChestContainer enderinv=event.player.m_36327_();
			iteminfinityremove(player,inv,enderinv);

		}

		// When the player's flag is set, strips the mod's enchantments from inventory and ender chest, then clears the flag
		private static void iteminfinityremove(Player player, Inventory inv,PlayerEnderChestContainer enderinv) {

			if (player.getPersistentData().m_128471_("iteminfinityremove")) {
				for(int slot=0;slot<inv.m_6643_();slot++) {
					ItemStack target=inv.m_8020_(slot);
					if(!target.m_41619_()) {

						Map<Enchantment, Integer> enchantments =  EnchantmentHelper.m_44831_(target);
						// Map.remove on an absent key changes nothing, so stacks without these
						// enchantments keep every other entry in the map that is passed back.
						enchantments.remove(infinityitemModEnchantments.II.get());
						enchantments.remove(infinityitemModEnchantments.IIT.get());
						enchantments.remove(infinityitemModEnchantments.IIMAX.get());
						EnchantmentHelper.m_44865_(enchantments, target);
					}
				}

				for(int slot=0;slot<enderinv.m_6643_();slot++) {
					ItemStack target=enderinv.m_8020_(slot);
					if(!target.m_41619_()) {

						Map<Enchantment, Integer> enchantments =  EnchantmentHelper.m_44831_(target);
						enchantments.remove(infinityitemModEnchantments.II.get());
						enchantments.remove(infinityitemModEnchantments.IIT.get());
						enchantments.remove(infinityitemModEnchantments.IIMAX.get());
						EnchantmentHelper.m_44865_(enchantments, target);
					}
				}
			}
			// This write sits outside the if, so it runs on every tick even when the flag was
			// already false, and whatever sets the flag must set it again for another pass.
			player.getPersistentData().m_128379_("iteminfinityremove", false);
		}

	}
