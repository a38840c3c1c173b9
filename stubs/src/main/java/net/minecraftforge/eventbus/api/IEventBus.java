// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
	List<Class<?>> subscribers();

	static IEventBus create() {
		List<Class<?>> subscribers = new ArrayList<>();
		return () -> subscribers;
	}

	default void register(Object subscriber) { subscribers().add((Class<?>) subscriber); }

	/**
	 * Calls matching static handlers in registration order, with no priorities or cancellation.
	 */
	default void post(Event event) {
		for (Class<?> subscriber : subscribers())
			for (Method method : subscriber.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.setAccessible(true);
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
	}
}
