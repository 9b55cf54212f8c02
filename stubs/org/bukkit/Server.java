// Bukkit server stub.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new HashMap<>();
	final Map<Method, Listener> handlers = new HashMap<>();

	public static void main(String[] args) throws Exception {
		new Server().run(new Scanner(System.in));
	}

	public void run(Scanner console) throws Exception {
		Bukkit.server = this;
		String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: *")[1].split("\\s")[0]).newInstance();
		plugin.onEnable();
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			String who = words[0], what = words[1], label = what.substring(1);
			Player player = players.get(who);
			if (who.equals("join")) {
				PlayerEvent event = new PlayerJoinEvent();
				players.put(what, event.player = new Player(what, Arrays.asList(words).subList(2, words.length)));
				callEvent(event);
			} else if (yml.contains("\n  " + label + ":\n")) {
				plugin.onCommand(who.equals("console") ? System.out::println : player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			} else if (what.equals("hit")) {
				EntityDamageByEntityEvent event = new EntityDamageByEntityEvent();
				event.damager = player;
				event.entity = players.get(words[2]);
				callEvent(event);
			} else {
				PlayerEvent event = what.equals("drop") ? new PlayerDropItemEvent()
						: what.equals("pickup") ? new PlayerPickupItemEvent() : new PlayerInteractEvent();
				event.player = player;
				callEvent(event);
			}
		}
	}

	/**
	 * Returns the server itself, while Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Unlike Bukkit, handlers run in HashMap order whatever their priority, and each outcome
	 * except a join is printed.
	 */
	private void callEvent(Event event) throws Exception {
		for (Method method : handlers.keySet()) {
			if (method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(handlers.get(method), event);
			}
		}
		if (!(event instanceof PlayerJoinEvent)) {
			System.out.println(event.cancelled ? "cancelled" : "allowed");
		}
	}
}
