// Stand-in of Minecraft's ClientWorld for the creraces build: the client's world, with no server.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true, null);
	}
}
