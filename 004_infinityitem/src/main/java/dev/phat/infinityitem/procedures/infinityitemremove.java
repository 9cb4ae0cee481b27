/*
 * Strips II and IIT from the stacks in a player's inventory when the iteminfinityremove
 * persistent-data flag, set by the remove subcommand, is true. The handler runs on each player
 * tick and clears the flag afterward, so one command triggers a single sweep.
 */
package dev.phat.infinityitem.procedures;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemremove {
@SubscribeEvent
public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
    Entity entity = event.player;
    PlayerInventory inv = event.player.field_71071_by;
    iteminfinityremove(entity, inv);
}
private static void iteminfinityremove(Entity entity, PlayerInventory inv) {
    if (entity.getPersistentData().func_74767_n("iteminfinityremove")) {
       for (int i = 0; i < inv.func_70302_i_(); i++) {
           ItemStack target = inv.func_70301_a(i);
           // Empty stacks are skipped; any other stack keeps its remaining enchantments, since
           // only the two mod entries are removed before writing back.
           if (!target.func_190926_b()) {
               Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(target);
               enchantments.remove(infinityitemModEnchantments.II.get());
               enchantments.remove(infinityitemModEnchantments.IIT.get());
               EnchantmentHelper.func_82782_a(enchantments, target);
           }
       }
        }
    // The reset runs every tick whether or not the flag was set, making the request one-shot; the
    // sweep repeats only if the flag is set again.
    entity.getPersistentData().func_74757_a("iteminfinityremove", false);
}
}
