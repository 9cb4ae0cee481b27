/*
 * On each player tick event, walks every slot of the player's Inventory and then every slot of the
 * PlayerEnderChestContainer. For each stack that passes the m_41619_ check, it calls m_41764_ with
 * a value derived from the stack's II, IIT or IIMAX enchantment level. onPlayerTick only gathers
 * the two containers and passes them to infinityitem, and no state is kept between ticks.
 */
package dev.phat.infinityitem.procedures;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player player=event.player;
		Inventory inv=event.player.m_150109_();
		PlayerEnderChestContainer enderinv=event.player.m_36327_();
			infinityitem(player,inv,enderinv);

	}
	// Keeps the stack size of enchanted items fixed: level, level * 10, or the max stack size
	private static void infinityitem(Player player, Inventory inv,PlayerEnderChestContainer enderinv) {
		
		
		for(int slot=0;slot<inv.m_6643_();slot++) {
			ItemStack target=inv.m_8020_(slot);
		
		
		if(!target.m_41619_()) {
			
			// The three checks run in order, and each one that matches makes another m_41764_
			// call, so the last match gives the final value: IIMAX wins over IIT, which wins over
			// II. For example, II level 3 with IIT level 2 passes 3 and then 20.
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.II.get()  ,target)>=1) {
				target.m_41764_(EnchantmentHelper.m_44843_(infinityitemModEnchantments.II.get(), target));
			}
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIT.get(), target)>=1) {
				// The value is the IIT level times ten, so level 2 gives 20 and level 5 gives 50.
				target.m_41764_(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIT.get(), target)*10);
			}
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIMAX.get(), target)>=1)target.m_41764_(target.m_41741_());
		}
		}

		// The ender chest loop repeats the same three checks with the same order of precedence.
		for(int slot=0;slot<enderinv.m_6643_();slot++) {
			ItemStack target=enderinv.m_8020_(slot);
		
		
		if(!target.m_41619_()) {
			
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.II.get()  ,target)>=1) {
				target.m_41764_(EnchantmentHelper.m_44843_(infinityitemModEnchantments.II.get(), target));
			}
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIT.get(), target)>=1) {
				target.m_41764_(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIT.get(), target)*10);
			}
			if(EnchantmentHelper.m_44843_(infinityitemModEnchantments.IIMAX.get(), target)>=1)target.m_41764_(target.m_41741_());
		}
		}
	}

}
