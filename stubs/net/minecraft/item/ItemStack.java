// Stand-in of Minecraft's ItemStack for the creraces build: an item and the potion it holds.
package net.minecraft.item;

import net.minecraft.potion.Potion;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	/** Set through PotionUtils; null when none. */
	public Potion potion;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null;
	}
}
