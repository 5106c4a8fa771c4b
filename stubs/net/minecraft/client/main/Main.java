// Stand-in of Minecraft's launcher for the creraces build: loads the mod, starts a server, logs a player in, runs a tick.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Unlike Minecraft's launcher, which reads its arguments and opens the game window, this
	 * ignores them, starts a server, runs one tick and prints registries, the mod's elements and
	 * the player's state.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayerEntity player = server.login("Dev", true);
		server.tick();
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		print("items", ForgeRegistries.ITEMS);
		print("effects", ForgeRegistries.POTIONS);
		print("potions", ForgeRegistries.POTION_TYPES);
		print("containers", ForgeRegistries.CONTAINERS);
		Object mod = ModList.get().getModObjectById("creraces").orElse(null);
		if (mod != null) {
			Object elements = mod.getClass().getField("elements").get(mod);
			List<String> names = new ArrayList<>();
			for (Object element : (List<?>) elements.getClass().getMethod("getElements").invoke(elements))
				names.add(element.getClass().getSimpleName());
			System.out.println(names.size() + " elements: " + names);
		}
		List<String> effects = new ArrayList<>();
		for (EffectInstance effect : player.func_70651_bq())
			effects.add(effect.func_188419_a().getRegistryName() + " " + effect.func_76459_b());
		System.out.println("one tick with " + player.name + " logged in: health " + player.func_110143_aJ() + ", effects " + effects + ", commands "
				+ server.func_195571_aL().handled);
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		System.out.println(registry.getKeys().size() + " " + what + ": " + registry.getKeys());
	}
}
