/*
 * Runs the mod's command against a freshly loaded server that also has an ender chest, reading
 * stacks by index through slot for the inventory and ender for the chest. The tests cover level 1
 * and level 10, the Max toggle, and remove across both containers with its flag cleared. They also
 * check that chest stacks keep their counts and that non-ops are refused.
 */
package dev.phat.infinityitem;

import static dev.phat.infinityitem.init.infinityitemModEnchantments.II;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIMAX;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.phat.infinityitem.enchantment.infinityitemEnchantment;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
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

	private ItemStack ender(int slot) {
		return server.player.m_36327_().m_8020_(slot);
	}

	@Test
	void levelOnePutsIiOnTheHeldStackAndTheTickKeepsItsCount() {
		run("op", "give ender_pearl 1 16", "/infinity_item Max", "/infinity_item 1 4");
		assertEquals(Map.of(II.get(), 4), EnchantmentHelper.m_44831_(slot(0)));
		// The single pearl given is raised to the level 4, and the earlier Max enchantment is gone
		// from the map.
		assertEquals(4, slot(0).count);
		run("/infinity_item 1 0");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void levelTenPutsIitOnTheHeldStackAndTheTickKeepsTenTimesIt() {
		run("op", "give diamond 1", "/infinity_item 1 2", "/infinity_item 10 3");
		assertEquals(Map.of(IIT.get(), 3), EnchantmentHelper.m_44831_(slot(0)));
		// 30 is ten times the level 3.
		assertEquals(30, slot(0).count);
	}

	@Test
	void maxTogglesIimaxAndTheTickKeepsTheMaxStackSize() {
		run("op", "give ender_pearl 1 16", "/infinity_item 1 4", "/infinity_item Max");
		assertEquals(Map.of(IIMAX.get(), 1), EnchantmentHelper.m_44831_(slot(0)));
		// Max gives level 1 and a count of 16, the last argument passed to give.
		assertEquals(16, slot(0).count);
		run("/infinity_item Max");
		// A second Max removes it again, so the word toggles.
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void removeStripsTheInventoryAndTheEnderChestAndClearsTheFlag() {
		run("op", "give diamond 1", "/infinity_item 1 4", "give stick 1", "select 1", "/infinity_item Max", "ender stick 1");
		Enchantment other = new infinityitemEnchantment();
		ender(0).m_41663_(IIT.get(), 2);
		ender(0).m_41663_(other, 3);
		run("/infinity_item remove");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(1)));
		// Both mod enchantments are gone from the chest stack, while other, added directly, stays.
		assertEquals(Map.of(other, 3), EnchantmentHelper.m_44831_(ender(0)));
		assertFalse(server.player.getPersistentData().m_128471_("iteminfinityremove"));
	}

	@Test
	void theTickKeepsTheCountsInTheEnderChest() {
		run("ender stick 1");
		ender(0).m_41663_(IIT.get(), 2);
		// No op is needed here: a plain select line is enough for the stick's count to become 20,
		// ten times the IIT level set directly.
		run("select 0");
		assertEquals(20, ender(0).count);
	}

	@Test
	void nonOpsGetAnErrorAndTheConsoleRunsTheCommandsOnTheFakePlayer() {
		run("give diamond 1");
		assertEquals("error: Unknown command: infinity_item\ninventory 0: diamond x1\n", run("/infinity_item Max"));
		assertEquals("inventory 0: diamond x1\n", run("infinity_item Max"));
		assertEquals("inventory 0: diamond x1\n", run("infinity_item remove"));
	}
}
