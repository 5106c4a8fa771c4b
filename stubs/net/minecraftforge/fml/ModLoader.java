// Stand-in of Forge's ModLoader for the creraces build: finds, scans, constructs and sets up the mods on the class path.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
	private static final List<String> ids = new ArrayList<>();
	private static final List<IEventBus> buses = new ArrayList<>();
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		try {
			// Reads only the first modId of each mods.toml, whereas Forge loads every mod the file
			// lists.
			for (URL toml : Collections.list(LOADER.getResources("META-INF/mods.toml")))
				try (Scanner s = new Scanner(toml.openStream(), "UTF-8")) {
					if (s.findWithinHorizon("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"", 0) != null)
						construct(s.match().group(1), scan(toml));
				}
			for (IForgeRegistry<?> r : Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
					ForgeRegistries.SOUND_EVENTS, ForgeRegistries.POTION_TYPES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS))
				fill(r);
			// Mods get the event one after another on this thread, whereas Forge runs common setup
			// for mods in parallel.
			dispatch(new FMLCommonSetupEvent());
			// Posted on every side, unlike Forge, which fires client setup only on the physical
			// client.
			dispatch(new FMLClientSetupEvent());
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		} finally {
			ModLoadingContext.get().namespace = "minecraft";
		}
	}

	private static ModFileScanData scan(URL toml) throws Exception {
		List<String> names = new ArrayList<>();
		URLConnection conn = toml.openConnection();
		if (conn instanceof JarURLConnection)
			for (JarEntry e : Collections.list(((JarURLConnection) conn).getJarFile().entries()))
				names.add(e.getName());
		else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> s = Files.walk(root)) {
				s.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<String> classes = new ArrayList<>();
		for (String n : names)
			if (n.endsWith(".class") && !n.matches("(net/minecraft(forge)?|com/mojang)/.*|.*-info\\.class"))
				classes.add(n.substring(0, n.length() - 6).replace('/', '.'));
		Collections.sort(classes);
		ModFileScanData data = new ModFileScanData();
		for (String name : classes) {
			// Loads the class and records only annotations kept at run time, whereas Forge reads
			// the bytecode and also sees class-retained ones.
			Class<?> c = Class.forName(name, false, LOADER);
			Type t = Type.getType(c);
			for (Annotation a : c.getDeclaredAnnotations())
				data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.TYPE, t, name));
			for (Field f : c.getDeclaredFields())
				for (Annotation a : f.getDeclaredAnnotations())
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.FIELD, t, f.getName()));
		}
		return data;
	}

	private static void construct(String id, ModFileScanData data) throws Exception {
		ModList.get().files.put(id, new ModFileInfo(new ModFile(data)));
		IEventBus bus = new EventBus();
		ids.add(id);
		buses.add(bus);
		for (ModFileScanData.AnnotationData a : data.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
				Class<?> c = Class.forName(a.getClassType().getClassName(), true, LOADER);
				(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
			}
		ModLoadingContext.get().namespace = id;
		FMLJavaModLoadingContext.get().modEventBus = bus;
		for (ModFileScanData.AnnotationData a : data.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> c = Class.forName(a.getClassType().getClassName(), true, LOADER);
				if (c.getAnnotation(Mod.class).value().equals(id)) {
					Constructor<?> constructor = c.getDeclaredConstructor();
					constructor.setAccessible(true);
					ModList.get().mods.put(id, constructor.newInstance());
				}
			}
	}

	private static <V> void fill(IForgeRegistry<V> registry) throws Exception {
		dispatch(new RegistryEvent.Register<>(registry.getRegistrySuperType(), registry));
		for (Field f : annotatedFields(ObjectHolder.class)) {
			// Takes the field's annotation value as the whole name, whereas Forge also combines it
			// with the namespace of a class-level ObjectHolder.
			V value = registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
			if (value != null && Modifier.isStatic(f.getModifiers()) && f.getType().isAssignableFrom(registry.getRegistrySuperType()))
				setStatic(f, value);
		}
	}

	/** Host helper: the fields of the loaded mods' classes that carry the annotation, as the scan found them. */
	public static List<Field> annotatedFields(Class<? extends Annotation> annotation) throws ReflectiveOperationException {
		List<Field> fields = new ArrayList<>();
		for (ModFileInfo file : ModList.get().files.values())
			for (ModFileScanData.AnnotationData a : file.getFile().getScanResult().getAnnotations())
				if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().equals(Type.getType(annotation)))
					fields.add(Class.forName(a.getClassType().getClassName(), true, LOADER).getDeclaredField(a.getMemberName()));
		return fields;
	}

	private static void dispatch(Event event) {
		for (int i = 0; i < ids.size(); i++) {
			ModLoadingContext.get().namespace = ids.get(i);
			FMLJavaModLoadingContext.get().modEventBus = buses.get(i);
			buses.get(i).post(event);
		}
	}

	/** Host helper: sets a static field, final ones too, through sun.misc.Unsafe as Forge does. */
	public static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
