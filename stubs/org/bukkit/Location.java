// Bukkit stub.
package org.bukkit;

public class Location {

	/**
	 * A named place, unlike Bukkit's world and coordinates.
	 */
	public final String place;

	public Location(String place) {
		this.place = place;
	}
}
