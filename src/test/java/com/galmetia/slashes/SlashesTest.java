/*
 * Runs the plug-in end to end on the stubbed server and checks the lines each Player stub recorded
 * in shown, such as "tick N: sound ...". hit enables the plug-in through Start, fires one damage
 * event, ticks until no task is left and then disables it. Bukkit's tick counter and task list are
 * static, so they carry across tests.
 */
package com.galmetia.slashes;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;

import com.darkblade12.particleeffect.ParticleEffect;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.Start;

public class SlashesTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final World world = new World();
	private final Player sword = new Player(new Location(world, -2, 64, 0), new ItemStack(Material.DIAMOND_SWORD));
	private final Player axe = new Player(new Location(world, -2, 64, 1), new ItemStack(Material.IRON_AXE));
	private final LivingEntity victim = new LivingEntity(new Location(world, 0, 64, 0));

	/** Enables the plug-in as the start does, over this config.yml if any, passes the hit and ticks. */
	private File hit(String yaml, Entity damager, Entity entity) throws Exception {
		// Start sets the data folder to root/name from plugin.yml, so Slashes must match that
		// name; writing the file first keeps the jar's copy from being used.
		File config = new File(plugins.getRoot(), "Slashes/config.yml");
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes());
		}
		JavaPlugin plugin = Start.enable(plugins.getRoot());
		try {
			Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, entity));
			while (Bukkit.tick()) {
			}
		} finally {
			// Removes the listener, so a second hit in the same test fires one handler, not two.
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
		return config;
	}

	/** Only a colourable particle reads this colour, R 256. */
	private static String sword(String particle, String sound) {
		// REDSTONE reads this colour, which is what makes colourOutside0To255Throws throw; CRIT
		// ignores it.
		return "effects: {diamond_sword: {onHit: {slash: {particle: " + particle
				+ ", color: {R: 256}, bleed: true}, sound: {enum: " + sound + ", volume: 1, pitch: 1}}}}";
	}

	private static long count(List<String> shown, String what) {
		return shown.stream().filter(s -> s.contains(what)).count();
	}

	private static void assertLists(File file, Enum<?>[] values) throws Exception {
		List<String> lines = Files.readAllLines(file.toPath());
		// The first line is skipped; each later line must equal an enum name, in declaration
		// order.
		assertEquals(Arrays.stream(values).map(Enum::name).collect(toList()), lines.subList(1, lines.size()));
	}

	@Test
	public void enableWritesItsFilesAndKeepsAnEditedConfig() throws Exception {
		File config = hit(null, axe, victim);
		assertTrue(config.exists());
		assertLists(new File(config.getParentFile(), "ParticleEnums.txt"), ParticleEffect.values());
		assertLists(new File(config.getParentFile(), "SoundEnums.txt"), Sound.values());
		assertNull(Main.plugin);
		Files.write(config.toPath(), "edited: {}".getBytes());
		// The file exists now, so this enable loads it without copying the default over it.
		hit(null, axe, victim);
		assertEquals("edited: {}", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void slashSteps50ParticlesOver5TicksAcrossTheVictim() throws Exception {
		// Taken before the hit, since earlier tests have already advanced the static counter.
		int hitTick = Bukkit.currentTick;
		hit(null, sword, victim);
		List<String> slash = sword.shown.stream().filter(s -> s.contains("REDSTONE 120,0,200 at")).collect(toList());
		assertEquals(50, slash.size());
		double[][] p = new double[50][];
		for (int i = 0; i < 50; i++) {
			// Ten points a tick, starting on the tick after the hit: point 23 falls on hitTick + 3
			// and point 49 on hitTick + 5.
			assertTrue(slash.get(i).startsWith("tick " + (hitTick + 1 + i / 10) + ":"));
			p[i] = Arrays.stream(slash.get(i).split(" at ")[1].split(",")).mapToDouble(Double::parseDouble).toArray();
		}
		for (int axis = 0; axis < 3; axis++) {
			for (int i = 0; i < 50; i++) {
				// Evenly spaced: with ends a and b, point 7 must be a + 7(b - a)/49, and the same
				// holds on every axis.
				assertEquals(p[0][axis] + i * (p[49][axis] - p[0][axis]) / 49, p[i][axis], 1e-9);
			}
			// The middle point stands over the victim, the ends a block or more off it: on opposite sides.
			assertTrue(axis == 1 || Math.abs(p[24][axis]) < 1e-9 && Math.abs(p[49][axis]) >= 1);
		}
	}

	@Test
	public void bleedBurstsRedWoolAboveTheVictimWhenOn() throws Exception {
		hit(null, axe, victim);
		assertEquals(0, count(axe.shown, "BLOCK_CRACK"));
		hit(null, sword, victim);
		// One burst, one block above the victim's y of 64.
		assertEquals(1, count(sword.shown, "particle BLOCK_CRACK WOOL:14 at 0.0,65.0,0.0"));
	}

	@Test
	public void soundReachesPlayersWithin30BlocksOnly() throws Exception {
		// From 31,64,0 to the sound at 0,65,0 is the square root of 962, about 31.02.
		Player far = new Player(new Location(world, 31, 64, 0), null);
		hit(null, sword, victim);
		assertEquals(1, count(sword.shown, "sound ZOMBIE_METAL 1.0 1.5 at 0.0,65.0,0.0"));
		assertEquals(0, count(far.shown, "sound"));
	}

	@Test
	public void disabledOrUnknownNamesSkipTheirPart() throws Exception {
		hit(sword("disabled", "ANVIL_LAND"), sword, victim);
		assertEquals(2, sword.shown.size());
		assertEquals(1, count(sword.shown, "sound ANVIL_LAND 1.0 1.0"));
		sword.shown.clear();
		// An unknown particle drops the whole display, sound included, while an unknown sound
		// below still leaves the 50 CRIT points.
		hit(sword("NO_PARTICLE", "ANVIL_LAND"), sword, victim);
		assertEquals(0, sword.shown.size());
		hit(sword("CRIT", "NO_SOUND"), sword, victim);
		assertEquals(50, count(sword.shown, "particle CRIT at"));
		assertEquals(0, count(sword.shown, "sound"));
	}

	@Test
	public void onlyAPlayerHittingALivingEntityShowsAnything() throws Exception {
		hit(null, victim, sword);
		hit(null, sword, new Entity(new Location(world, 1, 64, 0)));
		assertEquals(0, sword.shown.size());
	}

	@Test(expected = IllegalArgumentException.class)
	public void colourOutside0To255Throws() throws Throwable {
		try {
			hit(sword("REDSTONE", "ANVIL_LAND"), sword, victim);
		} catch (InvocationTargetException e) {
			// Method.invoke in callEvent wraps the handler's exception; the cause is rethrown so
			// that expected can match it.
			throw e.getCause();
		}
	}
}
