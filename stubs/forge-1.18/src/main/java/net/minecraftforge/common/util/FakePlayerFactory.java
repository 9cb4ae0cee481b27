// Stand-in for Forge, written for this project: Forge's fake player, which is never ticked.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class FakePlayerFactory {
	/**
	 * New player each call; Forge reuses one per level.
	 */
	public static Player getMinecraft(ServerLevel level) {
		return new Player();
	}
}
