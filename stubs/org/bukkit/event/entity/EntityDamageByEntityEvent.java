// Bukkit stub.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {

	/**
	 * Public settable fields, unlike Bukkit, where both come from the constructor.
	 */
	public Entity damager, entity;

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}
}
