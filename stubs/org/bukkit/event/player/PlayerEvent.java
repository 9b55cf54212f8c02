// Bukkit stub.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {

	/**
	 * Public field, unlike Bukkit, where player is protected and set by the constructor.
	 */
	public Player player;

	public Player getPlayer() {
		return player;
	}
}
