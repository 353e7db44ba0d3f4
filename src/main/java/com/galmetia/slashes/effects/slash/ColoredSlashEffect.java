/*
 * Draws the same line animation as its parent, but with each particle in a fixed colour, keeping
 * the pacing of ten steps per tick until the fifty-step counter runs out.
 */
package com.galmetia.slashes.effects.slash;

import com.darkblade12.particleeffect.ParticleEffect;

import org.bukkit.Location;

public class ColoredSlashEffect extends SlashEffect {
	public final ParticleEffect.OrdinaryColor color;

	public ColoredSlashEffect(Location l1, Location l2, ParticleEffect particleEffect, ParticleEffect.OrdinaryColor color) {
		super(l1, l2, particleEffect);
		this.color = color;
	}

	@Override
	public void run() {
		if (counter <= 0) {
			cancel();
		} else {
			for (int i = 0; i < 10; i++) {
				loc.add(xDif, yDif, zDif);
				this.particleEffect.display(this.color, this.loc, 50);
				this.counter--;
			}
		}
	}
}
