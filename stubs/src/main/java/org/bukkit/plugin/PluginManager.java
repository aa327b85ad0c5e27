/* Stand-in for Bukkit's PluginManager: keeps the listeners' @EventHandler methods and calls them for an event. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	/** Calls every handler whose parameter takes this event, in the order of their priorities. */
	public void callEvent(Object event) throws Exception {
		List<Integer> order = new ArrayList<>();
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) order.add(i);
		}
		order.sort(Comparator.comparing(i -> handlers.get(i).getAnnotation(EventHandler.class).priority()));
		for (int i : order) {
			handlers.get(i).invoke(listeners.get(i), event);
		}
	}
}
