package org.bukkit;

/** Stand-in for Bukkit's Sound: the sounds config.yml names. */
public enum Sound {
	ZOMBIE_METAL, ANVIL_LAND
}
