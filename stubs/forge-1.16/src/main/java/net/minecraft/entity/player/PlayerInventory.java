// Stand-in for Minecraft 1.16.5, written for this project: 36 slots, the held item being the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;

public class PlayerInventory extends Inventory {
	public int currentItem;

	public PlayerInventory() {
		super(36);
	}
}
