// Stand-in for Minecraft 1.18, written for this project.
package net.minecraft.world.entity;

public enum EquipmentSlot {
}
