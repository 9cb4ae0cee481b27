// Stand-in for Minecraft 1.16.5, written for this project: a position.
package net.minecraft.util.math.vector;

public record Vector3d(double func_82615_a, double func_82617_b, double func_82616_c) {
}
