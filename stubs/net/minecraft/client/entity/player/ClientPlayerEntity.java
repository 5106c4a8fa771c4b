// Stand-in of Minecraft's ClientPlayerEntity for the creraces build: the client's player, paired with its server twin.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity serverTwin;

	public ClientPlayerEntity(World world, String name) {
		super(world, name);
	}

	@Override
	public PlayerEntity twin() {
		return serverTwin;
	}
}
