package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's BukkitRunnable. */
public abstract class BukkitRunnable implements Runnable {
	public long delay, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		Bukkit.tasks.add(this);
	}

	/**
	 * Never throws; Bukkit's throws if never scheduled.
	 */
	public void cancel() {
		Bukkit.tasks.remove(this);
	}
}
