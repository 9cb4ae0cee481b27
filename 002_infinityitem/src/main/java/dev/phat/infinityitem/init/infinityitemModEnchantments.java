/*
 * Declares the mod's enchantment deferred register under the "infinityitem" namespace with three
 * entries, ids "ii", "iit" and "iir", each built from infinityitemEnchantment; they resolve only
 * once REGISTRY is attached to the mod event bus.
 */
package dev.phat.infinityitem.init;

import dev.phat.infinityitem.enchantment.infinityitemEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class infinityitemModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "infinityitem");
	/**
	 * Each supplier runs at registration time, so every id gets its own instance, and calling
	 * get() earlier fails.
	 */
	public static final RegistryObject<Enchantment> II = REGISTRY.register("ii", () -> new infinityitemEnchantment());
    public static final RegistryObject<Enchantment> IIT = REGISTRY.register("iit", () -> new infinityitemEnchantment());
	public static final RegistryObject<Enchantment> IIR = REGISTRY.register("iir", () -> new infinityitemEnchantment());
}
