// Stand-in for Forge, written for this project: Forge's fake player, which is never ticked.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	public static PlayerEntity getMinecraft(ServerWorld world) {
		return new PlayerEntity();
	}
}
