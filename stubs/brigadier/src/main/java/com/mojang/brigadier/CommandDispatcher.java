// Replacement for Mojang's Brigadier, written for this project: the command tree and its parser.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	// Follows the typed line word by word through the nodes the source may use, then runs the last node's command
	public int execute(String input, S source) {
		ArgumentBuilder<S, ?> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> parent = node;
			for (ArgumentBuilder<S, ?> child : parent.children) {
				if (child.requirement.test(source) && child.parse(word, arguments)) {
					node = child;
					break;
				}
			}
			if (node == parent) {
				throw new IllegalArgumentException((node == root ? "Unknown command: " : "Incorrect argument for command: ") + word);
			}
		}
		if (node.command == null) {
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
