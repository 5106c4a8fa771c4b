// Stand-in of Minecraft's ScreenManager for the creraces build: keeps each container type's screen factory.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<ContainerType<?>, IScreenFactory<?, ?>>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		// A second factory for the same type silently replaces the first here, unlike Minecraft,
		// which throws on a duplicate registration.
		FACTORIES.put(type, factory);
	}

	public static Screen open(ContainerType<?> type, Container container, PlayerInventory inventory, ITextComponent title) {
		IScreenFactory factory = FACTORIES.get(type);
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", type.getRegistryName());
			return null;
		}
		return factory.create(container, inventory, title);
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
