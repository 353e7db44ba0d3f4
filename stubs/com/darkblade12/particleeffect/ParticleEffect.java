/*
 * Each display records one line per player within range and ignores offsets, speed and amount,
 * which the library uses to spread that many particles.
 */
package com.darkblade12.particleeffect;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Stand-in for the ParticleEffect library. A display shows the players in range of the centre.
 */
public enum ParticleEffect {
	REDSTONE(ParticleProperty.COLORABLE), CRIT, BLOCK_CRACK;

	private final ParticleProperty[] properties;

	ParticleEffect(ParticleProperty... properties) {
		this.properties = properties;
	}

	public boolean hasProperty(ParticleProperty property) {
		return Arrays.asList(properties).contains(property);
	}

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		show("", center, range);
	}

	public void display(OrdinaryColor color, Location center, double range) {
		show(color.shown, center, range);
	}

	public void display(BlockData data, float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		show(data.shown, center, range);
	}

	private void show(String data, Location center, double range) {
		for (Entity entity : center.getWorld().getEntities()) {
			if (entity instanceof Player && entity.getLocation().distanceSquared(center) <= range * range) {
				((Player) entity).show("particle " + this + data + " at " + center);
			}
		}
	}

	public enum ParticleProperty {
		COLORABLE
	}

	public static final class OrdinaryColor {
		private final String shown;

		public OrdinaryColor(Color color) {
			shown = " " + color;
		}
	}

	public static final class BlockData {
		private final String shown;

		public BlockData(Material material, byte data) {
			shown = " " + material + ":" + data;
		}
	}
}
