// Stand-in for Minecraft 1.16.5, written for this project: the world, which holds nothing here.
package net.minecraft.world.server;

public class ServerWorld {
}
