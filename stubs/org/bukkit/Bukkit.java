package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

/** Stand-in for the Bukkit API (the Minecraft server): only what the plug-in and the start call. */
public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	public static final List<BukkitRunnable> tasks = new ArrayList<>();
	public static int currentTick;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static String getVersion() {
		return "stand-in";
	}

	/** One server tick: runs each task whose delay has passed. Returns whether a task is left. */
	public static boolean tick() {
		currentTick++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (task.delay-- <= 0) {
				task.delay = task.period - 1;
				task.run();
			}
		}
		return !tasks.isEmpty();
	}
}
