/*
 * getEntities hands out the live list; Bukkit's returns a new one.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

/** Stand-in for Bukkit's World. */
public class World {
	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}
}
