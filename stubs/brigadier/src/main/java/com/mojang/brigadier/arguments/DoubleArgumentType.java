// Replacement for Mojang's Brigadier, written for this project: the double argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class DoubleArgumentType {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	public Double parse(String word) {
		// Unlike Brigadier, rejects "1."; throws IllegalArgumentException, not
		// CommandSyntaxException.
		if (!word.matches("-?[0-9]*\\.?[0-9]+")) {
			throw new IllegalArgumentException("Invalid double '" + word + "'");
		}
		return Double.valueOf(word);
	}
}
