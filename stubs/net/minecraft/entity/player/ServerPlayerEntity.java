// Stand-in of Minecraft's ServerPlayerEntity for the creraces build: the server's player, paired with its client twin.
package net.minecraft.entity.player;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity clientTwin;

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}

	@Override
	public PlayerEntity twin() {
		return clientTwin;
	}
}
