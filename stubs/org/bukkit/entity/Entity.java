package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for Bukkit's Entity: created into its location's world. */
public class Entity {
	private final Location location;

	public Entity(Location location) {
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	/** A copy, as the server's is. */
	public Location getLocation() {
		return location.clone();
	}
}
