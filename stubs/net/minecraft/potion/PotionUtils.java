// Stand-in of Minecraft's PotionUtils for the creraces build: reads and sets the potion of a stack.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
	public static Potion func_185191_c(ItemStack stack) {
		return stack.potion == null ? Potions.field_185229_a : stack.potion;
	}

	public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
		stack.potion = potion;
		return stack;
	}
}
