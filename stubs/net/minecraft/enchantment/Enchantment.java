// Stand-in of Minecraft's Enchantment for the creraces build: a registry entry only.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
