// Stand-in of Forge's EventBus for the creraces build: calls the @SubscribeEvent methods whose parameter accepts the posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Set<String> seen = new HashSet<>();
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics
						&& seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) {
					if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
						throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but does not take one Event");
					m.setAccessible(true);
					listeners.add(new Listener(statics ? null : target, m));
				}
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, whereas Forge orders them by priority.
		for (Listener l : listeners)
			if (l.type.isInstance(event) && (l.generic == null || !(event instanceof GenericEvent) || l.generic == ((GenericEvent<?>) event).getGenericType()))
				try {
					l.method.invoke(l.target, event);
				} catch (ReflectiveOperationException e) {
					Throwable c = e instanceof InvocationTargetException ? e.getCause() : e;
					throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
				}
		// Always false, unlike Forge, whose post returns true when a cancelable event was
		// canceled.
		return false;
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Class<?> type;
		final Type generic;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			this.type = method.getParameterTypes()[0];
			Type p = method.getGenericParameterTypes()[0];
			Type a = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
			// the raw type of the argument: RegistryEvent.Register<ContainerType<?>> matches ContainerType.class
			this.generic = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a instanceof Class ? a : null;
		}
	}
}
