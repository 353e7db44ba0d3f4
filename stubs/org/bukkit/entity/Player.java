/*
 * playSound records text in shown rather than sending sound to a client.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's Player. No client renders: shown keeps what it would be shown. */
public class Player extends LivingEntity {
	private final ItemStack hand;
	public final List<String> shown = new ArrayList<>();

	public Player(Location location, ItemStack hand) {
		super(location);
		this.hand = hand;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		show("sound " + sound + " " + volume + " " + pitch + " at " + l);
	}

	public void show(String what) {
		shown.add("tick " + Bukkit.currentTick + ": " + what);
	}
}
