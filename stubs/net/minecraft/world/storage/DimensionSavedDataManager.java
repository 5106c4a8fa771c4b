// Stand-in of Minecraft's DimensionSavedDataManager for the creraces build: saved data by name, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
		WorldSavedData d = data.get(name);
		if (d == null)
			data.put(name, d = supplier.get());
		return (T) d;
	}
}
