// Stand-in of Minecraft's MinecraftServer for the creraces build: one overworld, players paired with client twins, ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkRegistry;

public class MinecraftServer {
	public final List<ServerPlayerEntity> players = new ArrayList<>();
	private final ServerWorld overworld = new ServerWorld(this);
	private final Commands commands = new Commands();

	public static MinecraftServer start() {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		NetworkRegistry.clearQueue();
		Minecraft.func_71410_x().reset();
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		return server;
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public ServerPlayerEntity login(String name, boolean op) {
		ServerPlayerEntity player = pair(name, op ? 2 : 0);
		Minecraft.func_71410_x().field_71439_g = player.clientTwin;
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayerEntity respawn(ServerPlayerEntity old) {
		ServerPlayerEntity player = pair(old.name, old.permissionLevel);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == old.clientTwin)
			mc.field_71439_g = player.clientTwin;
		players.set(players.indexOf(old), player);
		// Always posted as a death clone, while Minecraft passes false when a player returns from
		// the End.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	private ServerPlayerEntity pair(String name, int permissionLevel) {
		ServerPlayerEntity player = new ServerPlayerEntity(overworld, name);
		player.clientTwin = new ClientPlayerEntity(Minecraft.func_71410_x().field_71441_e, name);
		player.clientTwin.serverTwin = player;
		player.permissionLevel = player.clientTwin.permissionLevel = permissionLevel;
		return player;
	}

	/**
	 * Unlike a real server tick, this only delivers queued packets and posts player tick events,
	 * with nothing run between START and END, and it ticks the client player too.
	 */
	public void tick() {
		NetworkRegistry.deliverQueued();
		for (ServerPlayerEntity player : new ArrayList<>(players))
			tick(player);
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		if (client != null)
			tick(client);
	}

	private static void tick(PlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}
