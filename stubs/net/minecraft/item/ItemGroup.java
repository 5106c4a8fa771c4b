// Stand-in of Minecraft's ItemGroup for the creraces build: the creative tabs the mod names.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78038_k = new ItemGroup();
}
