/*
 * Turns a player's hit on a living entity into visual and sound effects at the victim. Settings
 * are looked up per held item type in Main's static configuration, which must be loaded before the
 * first hit. The handler plays the configured slash particles, an optional bleed burst and a
 * sound.
 */
package com.galmetia.slashes;

import com.darkblade12.particleeffect.ParticleEffect;
import com.galmetia.slashes.effects.slash.RandomizedSlashEffect;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Listeners implements Listener {

	/**
	 * Each new instance registers itself, so Main.plugin must already be set when this runs.
	 */
	public Listeners() {
		Bukkit.getPluginManager().registerEvents(this, Main.plugin);
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// Only a player hitting a living entity
		if (e.getDamager() instanceof Player && e.getEntity() instanceof LivingEntity) {
			// Define entities and locations
			Player damager = (Player) e.getDamager();
			Entity victim = e.getEntity();
			Location l = victim.getLocation();
			Material hand = damager.getItemInHand().getType();

			// Define string path
			String path = "effects." + hand.toString().toLowerCase() + ".onHit";

			// Handle slash effects
			String particleStr = Main.mainConfig.config.getString(path + ".slash.particle");
			if (particleStr != null && !particleStr.equalsIgnoreCase("disabled")) {
				ParticleEffect particleEffect = null;
				// The name is matched case-insensitively against every constant with no break, so
				// the last match wins.
				for (ParticleEffect type : ParticleEffect.values()) {
					if (type.toString().equalsIgnoreCase(particleStr)) {
						particleEffect = type;
					}
				}
				// An unknown particle name returns from the whole handler, so bleed and sound are
				// skipped for this hit too.
				if (particleEffect == null) {
					return;
				}
				if (particleEffect.hasProperty(ParticleEffect.ParticleProperty.COLORABLE)) {
					ParticleEffect.OrdinaryColor color = new ParticleEffect.OrdinaryColor(getColor(path + ".slash.color"));
					new RandomizedSlashEffect(l, particleEffect, color);
				} else {
					new RandomizedSlashEffect(l, particleEffect);
				}
			}
			if (Main.mainConfig.config.getBoolean(path + ".slash.bleed")) {
				// l.add moves l itself up one block, so with bleed on, the sound below plays from
				// this raised point.
				ParticleEffect.BLOCK_CRACK.display(new ParticleEffect.BlockData(Material.WOOL, (byte) 14), 0.05f, 0.2f,
						0.05f, 0.15f, 30, l.add(0, 1, 0), 50);
			}
			// Handle sound effects
			String soundStr = Main.mainConfig.config.getString(path + ".sound.enum");
			if (soundStr != null && !soundStr.equalsIgnoreCase("disabled")) {
				float volume = (float) Main.mainConfig.config.getDouble(path + ".sound.volume");
				float pitch = (float) Main.mainConfig.config.getDouble(path + ".sound.pitch");
				Sound soundType = null;
				for (Sound type : Sound.values()) {
					if (type.toString().equalsIgnoreCase(soundStr)) {
						soundType = type;
					}
				}
				if (soundType == null) {
					return;
				}
				// Plays the sound to players within 30 blocks
				double radiusSquared = Math.pow(30, 2);
				for (Entity entity : l.getWorld().getEntities()) {
					if (entity instanceof Player) {
						if (l.distanceSquared(entity.getLocation()) <= radiusSquared) {
							((Player) entity).playSound(l, soundType, volume, pitch);
						}
					}
				}
			}
		}

	}

	/**
	 * Missing R, G or B keys read as 0, and Color.fromRGB rejects values outside 0 to 255.
	 */
	private Color getColor(String s) {
		int r = Main.mainConfig.config.getInt(s + ".R");
		int g = Main.mainConfig.config.getInt(s + ".G");
		int b = Main.mainConfig.config.getInt(s + ".B");

		return Color.fromRGB(r, g, b);
	}
}
