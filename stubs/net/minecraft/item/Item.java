// Stand-in of Minecraft's Item for the creraces build: a registry entry.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public Item(Item.Properties properties) {
	}

	public static class Properties {
		public Item.Properties func_200916_a(ItemGroup group) {
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			return this;
		}
	}
}
