// Stand-in for Minecraft 1.18, written for this project: who runs a command, where, and with what permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Entity m_81373_, int permission, ServerLevel m_81372_, Vec3 m_81371_) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}
}
