// Stand-in for Minecraft 1.16.5, written for this project: the command node builders.
package net.minecraft.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String literal) {
		return new LiteralArgumentBuilder<>(literal);
	}

	/**
	 * Takes only doubles here; Minecraft's takes any argument type.
	 */
	public static RequiredArgumentBuilder<CommandSource> func_197056_a(String name, DoubleArgumentType type) {
		return new RequiredArgumentBuilder<>(name, type);
	}
}
