/*
 * Animates a straight particle line from l1 to l2 as a repeating server task. The segment is split
 * into fifty equal steps, and ten of them are drawn each tick.
 */
package com.galmetia.slashes.effects.slash;

import com.darkblade12.particleeffect.ParticleEffect;
import com.galmetia.slashes.Main;

import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Generic particle slash animator
 */
public class SlashEffect extends BukkitRunnable {
	public final Location loc;
	public final double xDif;
	public final double yDif;
	public final double zDif;
	public int counter;
	public final ParticleEffect particleEffect;

	public SlashEffect(Location l1, Location l2, ParticleEffect particleEffect) {
		this.particleEffect = particleEffect;
		double density = 50.0;
		this.counter = (int) density;

		// If l1.x is 0 and l2.x is 5, xDif is 0.1, so fifty steps end exactly on l2, and the first
		// particle lands one step past l1.
		this.xDif = (l2.getX() - l1.getX()) / density;
		this.yDif = (l2.getY() - l1.getY()) / density;
		this.zDif = (l2.getZ() - l1.getZ()) / density;

		this.loc = l1.clone();

	}

	public void play() {
		// With a delay of 0 and a period of 1 tick, five ticks draw the line and the sixth cancels
		// the task.
		this.runTaskTimer(Main.plugin, 0L, 1L);
	}

	public void run() {
		if (this.counter <= 0) {
			cancel();
		} else {
			for (int i = 0; i < 10; i++) {
				this.loc.add(this.xDif, this.yDif, this.zDif);
				this.particleEffect.display(0f, 0f, 0f, 0f, 1, this.loc, 50);
				this.counter -= 1;
			}
		}
	}
}
