// Stand-in of Minecraft's FontRenderer for the creraces build: records each text drawn in Minecraft's drawn list.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String s, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add("text " + s + " at " + (int) x + "," + (int) y + " colour " + color);
		return s.length() * 6;
	}
}
