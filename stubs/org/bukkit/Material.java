package org.bukkit;

/** Stand-in for Bukkit's Material: the items config.yml names, and WOOL. */
public enum Material {
	DIAMOND_SWORD, IRON_AXE, WOOL
}
