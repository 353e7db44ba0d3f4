/*
 * Plugin entry point that publishes itself, its logger and the loaded main configuration through
 * static fields read by the listener and the slash effects. It then registers the hit listener and
 * writes lists of every particle and sound enum name into the data folder.
 */
package com.galmetia.slashes;

import com.darkblade12.particleeffect.ParticleEffect;
import com.galmetia.slashes.configs.ConfigurationManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	public static Logger logger;
	public static ConfigurationManager mainConfig;

	@Override
	public void onEnable() {
		plugin = this;
		logger = plugin.getLogger();
		// Setup configuration
		mainConfig = new ConfigurationManager(this, "config.yml");
		mainConfig.load();

		// This must follow the assignments above, because the constructor registers against
		// Main.plugin and the handler reads mainConfig.
		new Listeners();

		// Create enum files
		try {
			// Passing false overwrites the file, so both lists are rewritten on every enable.
			BufferedWriter particleWriter = new BufferedWriter(new FileWriter(new File(getDataFolder(), "ParticleEnums.txt"), false));
			particleWriter.write("ParticleEffect Library : All Enums as of " + new Date());
			particleWriter.newLine();
			for (ParticleEffect type : ParticleEffect.values()) {
				particleWriter.write(type.toString());
				particleWriter.newLine();
			}
			particleWriter.close();
			
			BufferedWriter soundWriter = new BufferedWriter(new FileWriter(new File(getDataFolder(), "SoundEnums.txt"), false));
			soundWriter.write("Sound Enums of " + Bukkit.getVersion());
			soundWriter.newLine();
			for (Sound type : Sound.values()) {
				soundWriter.write(type.toString());
				soundWriter.newLine();
			}
			soundWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDisable() {
		plugin = null;

	}
}
