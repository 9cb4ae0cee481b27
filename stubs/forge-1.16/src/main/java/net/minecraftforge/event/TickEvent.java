// Stand-in for Forge, written for this project: the player tick, posted once a game tick.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;

public class TickEvent {
	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(PlayerEntity player) {
			this.player = player;
		}
	}
}
