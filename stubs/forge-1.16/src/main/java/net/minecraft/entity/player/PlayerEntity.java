// Stand-in for Minecraft 1.16.5, written for this project: a player with an inventory and an ender chest.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final Inventory enderChest = new Inventory(27);

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70301_a(field_71071_by.currentItem);
	}
}
