/*
 * On every player tick, walks each slot of that player's inventory. For each stack carrying II or
 * IIT, it passes a number derived from that enchantment's level to func_190920_e on the stack, so
 * the stack is rewritten on every tick.
 */
package dev.phat.infinityitem.procedures;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemProcedure {
@SubscribeEvent
public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
    Entity entity = event.player;
    PlayerInventory inv = event.player.field_71071_by;
    infinityitem(entity, inv);
}
// Keeps each enchanted stack's count at the enchantment level (times 10 for IIT)
private static void infinityitem(Entity entity, PlayerInventory inv) {
    for (int i = 0; i < inv.func_70302_i_(); i++) {
        ItemStack target = inv.func_70301_a(i);
            // Stacks for which func_190926_b is true are skipped before any level lookup.
            if (!target.func_190926_b()) {

                if (EnchantmentHelper.func_77506_a(infinityitemModEnchantments.II.get(), target) >= 1) {
                    // The level is read a second time rather than reused: a level of 2 passes 2.
                    target.func_190920_e(EnchantmentHelper.func_77506_a(infinityitemModEnchantments.II.get(), target));
                }
                if (EnchantmentHelper.func_77506_a(infinityitemModEnchantments.IIT.get(), target) >= 1) {
                    // This branch runs after the II branch, so a stack that carries both ends with
                    // the IIT value. An IIT level of 3 gives 30, which replaces whatever II set.
                    target.func_190920_e(EnchantmentHelper.func_77506_a(infinityitemModEnchantments.IIT.get(), target) * 10);
                }
            }
    }
}
}
