// Stand-in of Minecraft's Minecraft for the creraces build: the client's world, player and screen, and what is drawn.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

/**
 * Singleton client state; its screen drawing only records text and bound textures as lines in the
 * drawn list.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e = new ClientWorld();
	public Screen field_71462_r;
	public KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	public final List<String> drawn = new ArrayList<>();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		field_71462_r = screen;
		if (old != null)
			old.func_231164_f_();
		// Unlike Minecraft, which sizes a new screen to the window, this stub always initialises
		// it at 427 by 240.
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	public void renderScreen() {
		drawn.clear();
		if (field_71462_r != null)
			field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0f);
	}

	public void reset() {
		field_71441_e = new ClientWorld();
		field_71439_g = null;
		field_71462_r = null;
		field_195559_v = new KeyboardListener();
		drawn.clear();
	}
}
