package com.mojang.brigadier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import org.junit.jupiter.api.Test;

class CommandDispatcherTest {
	// "item Max" needs permission 2 and gives 7; "item set <level>" gives ten times the level
	private final CommandDispatcher<Integer> dispatcher = new CommandDispatcher<>();
	{
		dispatcher.register(new LiteralArgumentBuilder<Integer>("item")
				.then(new LiteralArgumentBuilder<Integer>("Max").requires(permission -> permission >= 2).executes(context -> 7))
				.then(new LiteralArgumentBuilder<Integer>("set").then(new RequiredArgumentBuilder<Integer>("level", DoubleArgumentType.doubleArg())
						.executes(context -> (int) (DoubleArgumentType.getDouble(context, "level") * 10)))));
	}

	@Test
	void aDoubleArgumentTakesNumbersOnly() {
		assertEquals(50, dispatcher.execute("item set 5", 0));
		assertEquals(-10, dispatcher.execute("item set -1", 0));
		assertEquals(25, dispatcher.execute("item set 2.5", 0));
		assertEquals("Invalid double 'abc'", assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("item set abc", 0)).getMessage());
	}

	@Test
	void aLiteralTakesItsExactWordForASourceThatMeetsItsRequirement() {
		assertEquals(7, dispatcher.execute("item Max", 2));
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("item max", 2));
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("item Max", 0));
	}

	/**
	 * Every failure here is an IllegalArgumentException; Brigadier's execute throws the checked
	 * CommandSyntaxException instead.
	 */
	@Test
	void anUnknownIncompleteOrTooLongLineIsAnError() {
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("give", 4));
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("item set", 4));
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("item set 5 6", 4));
	}
}
