// Stand-in for Forge, written for this project: the player tick, posted once a game tick.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;

public class TickEvent {
	/**
	 * Posted once a tick; Forge posts a START and an END phase.
	 */
	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Player player) {
			this.player = player;
		}
	}
}
