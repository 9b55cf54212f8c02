// Bukkit stub.
package org.bukkit.entity;

/**
 * A class here, unlike Bukkit, where Entity is an interface.
 */
public class Entity {

	final String name;

	public Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
