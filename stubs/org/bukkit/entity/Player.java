// Bukkit stub.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

	final List<String> permissions;
	Location location;
	public final Set<Player> hidden = new HashSet<>();
	public boolean allowFlight;

	public Player(String name, List<String> permissions) {
		super(name);
		this.permissions = permissions;
		location = new Location(name + "'s spawn");
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints the move, while Bukkit's teleport returns a boolean and prints nothing.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println("Teleported " + getName() + " to " + to.place);
	}

	public void setAllowFlight(boolean allow) {
		allowFlight = allow;
	}

	public void hidePlayer(Player other) {
		hidden.add(other);
	}

	public void showPlayer(Player other) {
		hidden.remove(other);
	}
}
