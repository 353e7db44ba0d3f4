package com.galmetia.slashes.configs;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A YAML file in the data folder, copied from the jar's resource of the same name when missing.
 */
public class ConfigurationManager {
	private final JavaPlugin plugin;
	private final File file;
	public YamlConfiguration config;

	public ConfigurationManager(JavaPlugin plugin, String fileName) {
		this.plugin = plugin;
		this.file = new File(plugin.getDataFolder(), fileName);
	}

	public void load() {
		try {
			// Never over a user's edited file. Makes the data folder on the first enable.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				try (InputStream in = plugin.getResource(file.getName())) {
					Files.copy(in, file.toPath());
				}
			}
			try (Reader reader = new FileReader(file)) {
				config = YamlConfiguration.loadConfiguration(reader);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
