/*
 * Picks random endpoints around a location and immediately starts a slash animation between them.
 * The two constructors differ only in whether a colour is passed on. The object keeps no state, so
 * callers just create it and drop it.
 */
package com.galmetia.slashes.effects.slash;

import com.darkblade12.particleeffect.ParticleEffect;

import java.util.Random;

import org.bukkit.Location;

public class RandomizedSlashEffect {
	public RandomizedSlashEffect(Location location, ParticleEffect particleEffect) {
		// Both endpoints start one block above the given location, and the clones leave the
		// caller's location unchanged.
		Location l1 = location.clone().add(0, 1, 0);
		Location l2 = location.clone().add(0, 1, 0);

		Random rand = new Random();
		double rZ = 2 * rand.nextDouble() + 1; // 1.0 to 3.0
		double rX = 2 * rand.nextDouble() + 1; // 1.0 to 3.0
		double rMHeight = rand.nextDouble(); // 0.0 to 1.0
		double rLHeight = rand.nextDouble(); // 0.0 to 1.0

		int chance = rand.nextInt(100); // 0 to 99

		// In every branch l2's horizontal offsets are the negatives of l1's, so the line's
		// horizontal midpoint is the location, with l1 above and l2 below. For example, rX=2,
		// rZ=1.5, rM=0.4 and rL=0.7 in this branch give l1 at (-2, 1.4, 1.5) and l2 at (2, 0.3,
		// -1.5) from the location.
		if (chance > 0 && chance < 25) {
			// 1 - 24
			l1.add(0, rMHeight, rZ).subtract(rX, 0, 0);
			l2.add(rX, 0, 0).subtract(0, rLHeight, rZ);
		} else if (chance >= 25 && chance < 50) {
			// 25 - 49
			l1.add(rX, rMHeight, rZ).subtract(0, 0, 0);
			l2.add(0, 0, 0).subtract(rX, rLHeight, rZ);
		} else if (chance >= 50 && chance < 75) {
			// 50 - 74
			l1.add(0, rMHeight, 0).subtract(rX, 0, rZ);
			l2.add(rX, 0, rZ).subtract(0, rLHeight, 0);
		} else {
			// 0 and 75 - 99
			l1.add(rX, rMHeight, 0).subtract(0, 0, rZ);
			l2.add(0, 0, rZ).subtract(rX, rLHeight, 0);
		}
		// play only schedules the repeating task, so the particles appear on later ticks after
		// this constructor returns.
		new SlashEffect(l1, l2, particleEffect).play();
	}

	public RandomizedSlashEffect(Location location, ParticleEffect particleEffect, ParticleEffect.OrdinaryColor color) {
		Location l1 = location.clone().add(0, 1, 0);
		Location l2 = location.clone().add(0, 1, 0);

		Random rand = new Random();
		double rZ = 2 * rand.nextDouble() + 1; // 1.0 to 3.0
		double rX = 2 * rand.nextDouble() + 1; // 1.0 to 3.0
		double rMHeight = rand.nextDouble(); // 0.0 to 1.0
		double rLHeight = rand.nextDouble(); // 0.0 to 1.0

		int chance = rand.nextInt(100); // 0 to 99

		if (chance > 0 && chance < 25) {
			// 1 - 24
			l1.add(0, rMHeight, rZ).subtract(rX, 0, 0);
			l2.add(rX, 0, 0).subtract(0, rLHeight, rZ);
		} else if (chance >= 25 && chance < 50) {
			// 25 - 49
			l1.add(rX, rMHeight, rZ).subtract(0, 0, 0);
			l2.add(0, 0, 0).subtract(rX, rLHeight, rZ);
		} else if (chance >= 50 && chance < 75) {
			// 50 - 74
			l1.add(0, rMHeight, 0).subtract(rX, 0, rZ);
			l2.add(rX, 0, rZ).subtract(0, rLHeight, 0);
		} else {
			// 0 and 75 - 99
			l1.add(rX, rMHeight, 0).subtract(0, 0, rZ);
			l2.add(0, 0, rZ).subtract(rX, rLHeight, 0);
		}
		new ColoredSlashEffect(l1, l2, particleEffect, color).play();
	}
}
