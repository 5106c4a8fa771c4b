// Stand-in of Minecraft's ITextComponent for the creraces build: text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
