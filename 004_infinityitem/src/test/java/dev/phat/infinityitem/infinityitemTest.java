/*
 * Exercises the mod through DedicatedServer, where each run line is followed by one player tick.
 * The returned text lists any error, then each non-empty slot with its enchantments. Items given
 * without a fourth number get a max stack size of 64, which is where the -1 case gets its numbers.
 */
package dev.phat.infinityitem;

import static dev.phat.infinityitem.init.infinityitemModEnchantments.II;
import static dev.phat.infinityitem.init.infinityitemModEnchantments.IIT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.phat.infinityitem.enchantment.infinityitemEnchantment;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.DedicatedServer;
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
		// Reads the player's 36-slot inventory array directly, so an index past 35 throws.
		return server.player.field_71071_by.func_70301_a(slot);
	}

	@Test
	void loadingRegistersBothEnchantments() {
		assertEquals("infinityitem:ii", ForgeRegistries.ENCHANTMENTS.getKey(II.get()));
		assertEquals("infinityitem:iit", ForgeRegistries.ENCHANTMENTS.getKey(IIT.get()));
	}

	@Test
	void levelOnePutsIiOnTheHeldStackAndTheTickKeepsItsCount() {
		run("op", "give apple 1", "/infinity_item 10 3", "/infinity_item 1 -1");
		// Level -1 turns into 64, the default max stack size that give assigns, and the count
		// follows it.
		assertEquals(Map.of(II.get(), 64), EnchantmentHelper.func_82781_a(slot(0)));
		assertEquals(64, slot(0).count);
		run("/infinity_item 1 5");
		assertEquals(5, slot(0).count);
		run("/infinity_item 1 0");
		assertEquals(Map.of(), EnchantmentHelper.func_82781_a(slot(0)));
	}

	@Test
	void levelTenPutsIitOnTheHeldStackAndTheTickKeepsTenTimesIt() {
		run("op", "give apple 1", "/infinity_item 1 5", "/infinity_item 10 3");
		assertEquals(Map.of(IIT.get(), 3), EnchantmentHelper.func_82781_a(slot(0)));
		assertEquals(30, slot(0).count);
		run("/infinity_item 10 0");
		assertEquals(Map.of(), EnchantmentHelper.func_82781_a(slot(0)));
	}

	@Test
	void removeStripsTheModsEnchantmentsOnceAndClearsTheFlag() {
		// The sword gets a max stack size of 1 and lands in slot 1, the first empty one, which
		// select 1 then makes the held stack.
		run("op", "give apple 1", "/infinity_item 1 5", "give iron_sword 1 1", "select 1", "/infinity_item 10 2");
		Enchantment other = new infinityitemEnchantment();
		slot(0).func_77966_a(other, 3);
		run("/infinity_item remove");
		assertEquals(Map.of(other, 3), EnchantmentHelper.func_82781_a(slot(0)));
		assertEquals(Map.of(), EnchantmentHelper.func_82781_a(slot(1)));
		assertFalse(server.player.getPersistentData().func_74767_n("iteminfinityremove"));
		run("/infinity_item 1 4", "select 0");
		// The level-1 line ran while select 1 was still active, and II stays on slot 1 through the
		// extra line's tick, so remove did not keep stripping.
		assertEquals(Map.of(II.get(), 4), EnchantmentHelper.func_82781_a(slot(1)));
	}

	@Test
	void nonOpsGetAnErrorAndTheConsoleRunsTheCommandsOnTheFakePlayer() {
		run("give apple 1");
		// The literal matches, but a permission-0 source fails its requirement, so the dispatcher
		// reports the word as unknown at the root.
		assertEquals("error: Unknown command: infinity_item\ninventory 0: apple x1\n", run("/infinity_item 1 4"));
		// Without a slash the line runs with permission 4 and no entity; it raises no error and
		// enchants nothing, as the listing shows.
		assertEquals("inventory 0: apple x1\n", run("infinity_item 10 2"));
		assertEquals("inventory 0: apple x1\n", run("infinity_item remove"));
	}
}
