// Stand-in of Forge's CapabilityManager for the creraces build: makes capabilities and fills the @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(factory);
		try {
			for (Field f : ModLoader.annotatedFields(CapabilityInject.class))
				if (f.getAnnotation(CapabilityInject.class).value() == type)
					ModLoader.setStatic(f, cap);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
