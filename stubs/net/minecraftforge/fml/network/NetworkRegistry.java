// Stand-in of Forge's NetworkRegistry for the creraces build: makes channels and holds the packets on their way.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final List<Runnable> queue = new ArrayList<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		return new SimpleChannel(name);
	}

	public static void queue(Runnable delivery) {
		queue.add(delivery);
	}

	/** Host: runs what was queued before this call; what those runs queue waits for the next call. */
	public static void deliverQueued() {
		for (int n = queue.size(); n > 0; n--)
			queue.remove(0).run();
	}

	public static void clearQueue() {
		queue.clear();
	}
}
