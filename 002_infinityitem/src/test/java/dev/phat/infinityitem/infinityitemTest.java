/*
 * Checks the mod's three enchantment keys and its command through a freshly loaded server. Level 1
 * and level 10 set an enchantment on the selected stack, after which the stack's count follows
 * that level. Remove strips only the mod's enchantments, and non-op, malformed or console input
 * leaves the stack as it was. Each run call returns only its last line's output.
 */
package dev.phat.infinityitem;

import static dev.phat.infinityitem.init.infinityitemModEnchantments.II;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIR;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.phat.infinityitem.enchantment.infinityitemEnchantment;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class infinityitemTest {
	private DedicatedServer server;

	@BeforeEach
	void load() throws Exception {
		server = new DedicatedServer(Path.of("target/classes"));
	}

	private String run(String... lines) {
		String out = "";
		for (String line : lines) {
			out = server.run(line);
		}
		return out;
	}

	private ItemStack slot(int slot) {
		return server.player.m_150109_().m_8020_(slot);
	}

	@Test
	void loadingRegistersTheThreeEnchantments() {
		assertEquals("infinityitem:ii", ForgeRegistries.ENCHANTMENTS.getKey(II.get()));
		assertEquals("infinityitem:iit", ForgeRegistries.ENCHANTMENTS.getKey(IIT.get()));
		assertEquals("infinityitem:iir", ForgeRegistries.ENCHANTMENTS.getKey(IIR.get()));
	}

	@Test
	void levelOnePutsIiOnTheHeldStackAndTheTickKeepsItsCount() {
		run("op", "give ender_pearl 1 16", "/infinity_item 10 3", "/infinity_item 1 5");
		assertEquals(Map.of(II.get(), 5), EnchantmentHelper.m_44831_(slot(0)));
		// Only one pearl was given, yet the count now equals the level 5.
		assertEquals(5, slot(0).count);
		run("/infinity_item 1 -1");
		// Level -1 gives 16, the last argument to give, and the count follows it.
		assertEquals(Map.of(II.get(), 16), EnchantmentHelper.m_44831_(slot(0)));
		assertEquals(16, slot(0).count);
		run("/infinity_item 1 0");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void levelTenPutsIitOnTheHeldStackAndTheTickKeepsTenTimesIt() {
		run("op", "give diamond 1", "/infinity_item 1 5", "/infinity_item 10 2");
		assertEquals(Map.of(IIT.get(), 2), EnchantmentHelper.m_44831_(slot(0)));
		// 20 is ten times the level 2.
		assertEquals(20, slot(0).count);
		run("/infinity_item 10 0");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void removeStripsTheModsEnchantmentsFromEveryStackAndKeepsOthers() {
		run("op", "give diamond 1", "/infinity_item 1 5", "give stick 1", "select 1", "/infinity_item 10 2");
		Enchantment other = new infinityitemEnchantment();
		// A foreign enchantment is added straight onto the stack, and remove must keep it.
		slot(0).m_41663_(other, 3);
		run("/infinity_item remove");
		assertEquals(Map.of(other, 3), EnchantmentHelper.m_44831_(slot(0)));
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(1)));
	}

	@Test
	void nonOpsAndBadLevelsGetAnErrorAndTheConsoleRunsOnTheFakePlayer() {
		run("give diamond 1");
		assertTrue(run("/infinity_item 1 5").startsWith("error: Unknown command"));
		run("op");
		// The level is read as a double, so a word that is no number is refused by the argument
		// parser.
		assertTrue(run("/infinity_item 1 abc").startsWith("error: Invalid double 'abc'"));
		assertEquals("inventory 0: diamond x1\n", run("infinity_item 1 5"));
		assertEquals("inventory 0: diamond x1\n", run("infinity_item 10 5"));
		assertEquals("inventory 0: diamond x1\n", run("infinity_item remove"));
		// After three console lines the diamond still has no enchantment and a count of one.
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
		// One slash line both enchants the diamond and raises its count to 4 before its output is
		// printed.
		assertEquals("inventory 0: diamond x4, infinityitem:ii 4\n", run("/infinity_item 1 4"));
	}
}
