// Stand-in of Minecraft's INBT for the creraces build: a tag of named binary data.
package net.minecraft.nbt;

public interface INBT {
}
