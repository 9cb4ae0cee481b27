// Stand-in for Forge, written for this project: posted on the game bus with the server's command dispatcher.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public record RegisterCommandsEvent(CommandDispatcher<CommandSource> getDispatcher) {
}
