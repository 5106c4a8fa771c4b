// Stand-in of Minecraft's AbstractGui for the creraces build: blit draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int w, int h, int texW, int texH) {
	}
}
