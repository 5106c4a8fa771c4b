// Stand-in of Minecraft's ContainerType (with Forge's create) for the creraces build: makes containers through its factory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builds containers with its factory, giving the packet data only to an IContainerFactory.
 */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final ContainerType.IFactory<T> factory;

	public ContainerType(ContainerType.IFactory<T> factory) {
		this.factory = factory;
	}

	public T create(int windowId, PlayerInventory inventory, PacketBuffer data) {
		if (this.factory instanceof IContainerFactory)
			return ((IContainerFactory<T>) this.factory).create(windowId, inventory, data);
		return this.factory.create(windowId, inventory);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
