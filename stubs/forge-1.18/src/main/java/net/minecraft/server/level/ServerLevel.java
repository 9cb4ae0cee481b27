// Stand-in for Minecraft 1.18, written for this project: the world, which holds nothing here.
package net.minecraft.server.level;

public class ServerLevel {
}
