// Stand-in for Minecraft 1.16.5, written for this project: a stack of an item, named by its id, with its enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack("air", 0, 64);

	public final String item;
	public int count;
	private final int maxStackSize;
	public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(String item, int count, int maxStackSize) {
		this.item = item;
		this.count = count;
		this.maxStackSize = maxStackSize;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int func_77976_d() {
		return maxStackSize;
	}

	public boolean func_190926_b() {
		return count <= 0;
	}

	// no clamp at the max stack size: the mod goes above it on purpose
	public void func_190920_e(int count) {
		this.count = count;
	}
}
