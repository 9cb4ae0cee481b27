/*
 * Loads the mod only for its registration, then checks that each of the three enchantments sits
 * under its own key as an instance of its own class. It also checks that none of them accepts any
 * of the three, itself included, and that II and IIT report 5.
 */
package dev.phat.infinityitem.enchantment;

import static dev.phat.infinityitem.init.infinityitemModEnchantments.II;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIMAX;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class infinityitemEnchantmentTest {
	@Test
	void loadingRegistersEachEnchantmentFromItsOwnClass() throws Exception {
		// The server is not kept; constructing it is what registers the enchantments.
		new DedicatedServer(Path.of("target/classes"));
		assertEquals("infinityitem:ii", ForgeRegistries.ENCHANTMENTS.getKey(II.get()));
		assertSame(infinityitemEnchantment.class, II.get().getClass());
		assertEquals("infinityitem:iit", ForgeRegistries.ENCHANTMENTS.getKey(IIT.get()));
		assertSame(infinityitemEnchantment10.class, IIT.get().getClass());
		assertEquals("infinityitem:iimax", ForgeRegistries.ENCHANTMENTS.getKey(IIMAX.get()));
		assertSame(infinityitemEnchantmentMax.class, IIMAX.get().getClass());
	}

	@Test
	void eachIsIncompatibleWithTheModsThreeAndCompatibleWithOthersAndIiAndIitGoToFive() throws Exception {
		new DedicatedServer(Path.of("target/classes"));
		infinityitemEnchantment ii = (infinityitemEnchantment) II.get();
		infinityitemEnchantment10 iit = (infinityitemEnchantment10) IIT.get();
		infinityitemEnchantmentMax max = (infinityitemEnchantmentMax) IIMAX.get();
		for (Enchantment enchantment : List.of(ii, iit, max)) {
			// Each of the three is asked about each, so the loop covers all nine pairs.
			assertFalse(ii.m_5975_(enchantment));
			assertFalse(iit.m_5975_(enchantment));
			assertFalse(max.m_5975_(enchantment));
		}
		Enchantment other = new infinityitemEnchantment();
		// other shares II's class yet is accepted, so the refusal does not go by class alone.
		assertTrue(ii.m_5975_(other) && iit.m_5975_(other) && max.m_5975_(other));
		assertEquals(5, ii.m_6586_());
		assertEquals(5, iit.m_6586_());
	}
}
