// Stand-in of Minecraft's ServerWorld for the creraces build: the server's overworld and its saved data.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server) {
		super(false, server);
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
