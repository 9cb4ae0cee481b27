// Replacement for Mojang's Brigadier, written for this project: a node that takes a double argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.Map;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
	private final String name;
	private final DoubleArgumentType type;

	public RequiredArgumentBuilder(String name, DoubleArgumentType type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public boolean parse(String word, Map<String, Object> arguments) {
		arguments.put(name, type.parse(word));
		return true;
	}
}
