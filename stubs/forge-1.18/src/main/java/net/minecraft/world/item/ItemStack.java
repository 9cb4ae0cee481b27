// Stand-in for Minecraft 1.18, written for this project: a stack of an item, named by its id, with its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("air", 0, 64);

	public final String item;
	public int count;
	private final int maxStackSize;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(String item, int count, int maxStackSize) {
		this.item = item;
		this.count = count;
		this.maxStackSize = maxStackSize;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int m_41741_() {
		return maxStackSize;
	}

	public boolean m_41619_() {
		return count <= 0;
	}

	// no clamp at the max stack size: the mod goes above it on purpose
	public void m_41764_(int count) {
		this.count = count;
	}
}
