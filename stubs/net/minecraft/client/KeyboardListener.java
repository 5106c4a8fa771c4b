// Stand-in of Minecraft's KeyboardListener for the creraces build: keeps the repeat-events flag.
package net.minecraft.client;

public class KeyboardListener {
	public boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
