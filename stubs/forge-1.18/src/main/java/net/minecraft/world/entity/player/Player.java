// Stand-in for Minecraft 1.18, written for this project: a player with an inventory and an ender chest.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();

	public Inventory m_150109_() {
		return inventory;
	}

	public PlayerEnderChestContainer m_36327_() {
		return enderChest;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_8020_(inventory.selected);
	}
}
