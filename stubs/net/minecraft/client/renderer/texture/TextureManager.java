// Stand-in of Minecraft's TextureManager for the creraces build: records each texture bound, logs one not on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();

	public void func_110577_a(ResourceLocation location) {
		Minecraft.func_71410_x().drawn.add("texture " + location);
		if (TextureManager.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()) == null)
			LOGGER.error("Failed to load texture: {}", location);
	}
}
