// Bukkit stub.
package org.bukkit.event;

public class Event {

	public boolean cancelled;

	/**
	 * Any event here can be cancelled, while in Bukkit only Cancellable events can.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
