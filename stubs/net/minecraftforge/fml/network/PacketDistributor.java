// Stand-in of Forge's PacketDistributor for the creraces build: where a packet sent from the server goes.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	public static class PacketTarget {
		/** The player it goes to; null for every player. */
		public final Supplier<?> player;

		PacketTarget(Supplier<?> player) {
			this.player = player;
		}
	}
}
