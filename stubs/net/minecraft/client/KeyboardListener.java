// Stand-in of Minecraft's KeyboardListener for the creraces build: key repeat is not kept.
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
