// Stand-in of Minecraft's Container for the creraces build: a window's type.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> func_216957_a() {
		return this.type;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
