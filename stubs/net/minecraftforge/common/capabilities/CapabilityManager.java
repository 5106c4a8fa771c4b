// Stand-in of Forge's CapabilityManager for the creraces build: makes capabilities and fills the @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(factory);
		try {
			for (ModFileInfo file : ModList.get().getModFiles())
				for (ModFileScanData.AnnotationData a : file.getFile().getScanResult().getAnnotations())
					if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().equals(Type.getType(CapabilityInject.class))) {
						Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
						if (f.getAnnotation(CapabilityInject.class).value() == type)
							ModLoader.setStatic(f, cap);
					}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
