package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration, through SnakeYAML: a missing key reads as null, false or 0. */
public class YamlConfiguration {
	private final Object root;

	private YamlConfiguration(Object root) {
		this.root = root;
	}

	/**
	 * Malformed YAML throws here; Bukkit's loadConfiguration logs it and returns an empty
	 * configuration.
	 */
	public static YamlConfiguration loadConfiguration(Reader reader) {
		return new YamlConfiguration(new Yaml().load(reader));
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public int getInt(String path) {
		return (int) getDouble(path);
	}
}
