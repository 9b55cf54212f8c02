// Bukkit API stand-in.
package org.bukkit;

public class Location {

	final String place;

	public Location(String place) {
		this.place = place;
	}

	@Override
	public String toString() {
		return place;
	}
}
