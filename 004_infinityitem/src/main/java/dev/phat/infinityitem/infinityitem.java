/*
 * Mod entry point for id "infinityitem": its constructor attaches the enchantment deferred
 * register to the mod event bus so the three entries register.
 */
package dev.phat.infinityitem;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("infinityitem")
public class infinityitem {
	public static final String MODID = "infinityitem";

	public infinityitem() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		infinityitemModEnchantments.REGISTRY.register(bus);
	}
}
