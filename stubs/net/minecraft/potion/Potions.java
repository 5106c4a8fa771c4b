// Stand-in of Minecraft's Potions for the creraces build: the plain vanilla potions.
package net.minecraft.potion;

public class Potions {
	public static final Potion field_185229_a = new Potion().setRegistryName("minecraft:empty");
	public static final Potion field_185230_b = new Potion().setRegistryName("minecraft:water");
	public static final Potion field_185233_e = new Potion().setRegistryName("minecraft:awkward");
}
