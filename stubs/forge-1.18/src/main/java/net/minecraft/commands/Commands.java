// Stand-in for Minecraft 1.18, written for this project: the command node builders.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

/**
 * Only double arguments here; Minecraft's takes any argument type.
 */
public class Commands {
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String literal) {
		return new LiteralArgumentBuilder<>(literal);
	}

	public static RequiredArgumentBuilder<CommandSourceStack> m_82129_(String name, DoubleArgumentType type) {
		return new RequiredArgumentBuilder<>(name, type);
	}
}
