// Stand-in for Minecraft 1.16.5, written for this project: who runs a command, where, and with what permission level.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public record CommandSource(Entity func_197022_f, int permission, ServerWorld func_197023_e, Vector3d func_197036_d) {
	public boolean func_197034_c(int level) {
		return permission >= level;
	}
}
