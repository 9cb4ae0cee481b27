/*
 * Drives the mod through a freshly loaded server, typing console lines and reading back the
 * enchantments and counts of stacks by slot index. Each test covers one command form: level 1,
 * level 10, remove, or a caller without op or at the console. The run helper returns only the
 * final line's output.
 */
package dev.phat.infinityitem;

import static dev.phat.infinityitem.init.infinityitemModEnchantments.II;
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
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class infinityitemTest {
	private DedicatedServer server;

	@BeforeEach
	void load() throws Exception {
		// Loading from the compiled classes anew before each test keeps inventory, selection and
		// op state from leaking between tests.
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
	void loadingRegistersBothEnchantments() {
		assertEquals("infinityitem:ii", ForgeRegistries.ENCHANTMENTS.getKey(II.get()));
		assertEquals("infinityitem:iit", ForgeRegistries.ENCHANTMENTS.getKey(IIT.get()));
	}

	@Test
	void levelOnePutsIiOnTheHeldStackAndLeavesItsCount() {
		run("op", "give ender_pearl 3 16", "/infinity_item 10 2", "/infinity_item 1 7");
		// Exact map equality also shows that the earlier level-10 enchantment was replaced, not
		// kept beside II.
		assertEquals(Map.of(II.get(), 7), EnchantmentHelper.m_44831_(slot(0)));
		// The count stays at the 3 given, even with level 7.
		assertEquals(3, slot(0).count);
		run("/infinity_item 1 -1");
		// Level -1 yields 16, the same number passed as the last argument of give.
		assertEquals(Map.of(II.get(), 16), EnchantmentHelper.m_44831_(slot(0)));
		run("/infinity_item 1 0");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void levelTenPutsIitOnTheHeldStack() {
		run("op", "give diamond 3", "/infinity_item 1 7", "/infinity_item 10 2");
		assertEquals(Map.of(IIT.get(), 2), EnchantmentHelper.m_44831_(slot(0)));
		run("/infinity_item 10 0");
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(0)));
	}

	@Test
	void removeStripsTheModsEnchantmentsOnceAndClearsTheFlag() {
		run("op", "give diamond 3", "/infinity_item 1 7", "give stick 1", "select 1", "/infinity_item 10 2");
		Enchantment other = new infinityitemEnchantment();
		slot(0).m_41663_(other, 3);
		run("/infinity_item remove");
		assertEquals(Map.of(other, 3), EnchantmentHelper.m_44831_(slot(0)));
		assertEquals(Map.of(), EnchantmentHelper.m_44831_(slot(1)));
		assertFalse(server.player.getPersistentData().m_128471_("iteminfinityremove"));
		run("/infinity_item 1 4", "select 0");
		// The level-1 line ran while select 1 was still in force, so II lands on slot 1. It also
		// survives the extra select line, so remove did not keep stripping.
		assertEquals(Map.of(II.get(), 4), EnchantmentHelper.m_44831_(slot(1)));
	}

	@Test
	void nonOpsGetAnErrorAndTheConsoleRunsTheCommandsOnTheFakePlayer() {
		run("give diamond 3");
		// Without op, the slash line fails with Unknown command and the diamonds stay at three.
		// Without the slash, the same command raises no error.
		assertEquals("error: Unknown command: infinity_item\ninventory 0: diamond x3\n", run("/infinity_item 1 4"));
		assertEquals("inventory 0: diamond x3\n", run("infinity_item 1 4"));
		assertEquals("inventory 0: diamond x3\n", run("infinity_item remove"));
	}
}
