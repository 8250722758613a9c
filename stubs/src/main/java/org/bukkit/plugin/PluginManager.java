// Stand-in for the Bukkit API, which no registry serves here: only what the plug-in and the
// stand-in server (standin.Server) call, doing the work plainly.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import standin.Server;

/** Keeps each listener's @EventHandler methods and hands every event to them in registration order. */
public class PluginManager {

    private final Map<Listener, List<Method>> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        List<Method> methods = new ArrayList<>();
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                methods.add(method);
            }
        }
        handlers.put(listener, methods);
    }

    /** Stand-in only: the registered listeners, in registration order. */
    public List<Listener> getListeners() {
        return new ArrayList<>(handlers.keySet());
    }

    /** What a handler throws is printed, as a server does, and the other handlers still run. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, List<Method>> entry : handlers.entrySet()) {
            for (Method method : entry.getValue()) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(entry.getKey(), event);
                    } catch (InvocationTargetException e) {
                        Server.show("error in " + entry.getKey().getClass().getSimpleName() + "." + method.getName() + ": "
                                + e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
