// Stand-in of Minecraft's World for the creraces build: its side and its server.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	private final MinecraftServer server;

	protected World(boolean remote, MinecraftServer server) {
		field_72995_K = remote;
		this.server = server;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}
}
