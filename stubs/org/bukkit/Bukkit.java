// Bukkit stub.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	public static Server server;

	public static Iterable<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * Matches exact names only, while Bukkit's getPlayer also accepts a name prefix.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name);
	}
}
