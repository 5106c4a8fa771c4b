// Stand-in of Minecraft's Block for the creraces build: a registry entry only.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
}
