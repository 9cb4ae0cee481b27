/*
 * Queues two enchantments, "ii" and "iit", on a deferred register under the "infinityitem"
 * namespace.
 */
package dev.phat.infinityitem.init;

import dev.phat.infinityitem.enchantment.infinityitemEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class infinityitemModEnchantments {

public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "infinityitem");
/**
 * Both suppliers build identical objects with no slots, so only the registry name tells II from
 * IIT, and the tick handler checks each one separately.
 */
public static final RegistryObject<Enchantment> II = REGISTRY.register("ii", () ->
new infinityitemEnchantment()
);
public static final RegistryObject<Enchantment> IIT = REGISTRY.register("iit", () ->
 new infinityitemEnchantment()

);

}
