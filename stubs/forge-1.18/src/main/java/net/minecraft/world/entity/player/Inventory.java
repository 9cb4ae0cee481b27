// Stand-in for Minecraft 1.18, written for this project: 36 slots, the held item being the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
	public int selected;

	public Inventory() {
		super(36);
	}
}
