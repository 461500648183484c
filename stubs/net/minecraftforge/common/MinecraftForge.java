// Stand-in for Forge's MinecraftForge: the event bus that hands events to static @SubscribeEvent methods.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Set<Method> listeners = new LinkedHashSet<>();

        public void register(Class<?> type) {
            for (Method method : type.getMethods()) {
                // Forge rejects non-static methods and wrong parameter lists here; this stub adds
                // any annotated public method.
                if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
            }
        }

        public void post(Object event) throws Exception {
            for (Method method : listeners) {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
            }
        }
    }
}
