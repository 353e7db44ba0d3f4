/*
 * Unlike a Bukkit server, enable takes the main class from the current class path and calls no
 * onLoad first; main handles a single hit.
 */
package server;

import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in start: does the server's part for one hit. */
public class Start {
	/** Reads plugin.yml, creates its main class with the data folder plugins/name and enables it. */
	public static JavaPlugin enable(File plugins) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Start.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(plugins, description.getString("name")));
		plugin.onEnable();
		return plugin;
	}

	/** The one argument names the item in the attacker's hand. */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable(new File("plugins"));
		World world = new World();
		Player attacker = new Player(new Location(world, -2, 64, 0), new ItemStack(Material.valueOf(args[0].toUpperCase())));
		LivingEntity victim = new LivingEntity(new Location(world, 0, 64, 0));
		Player far = new Player(new Location(world, 40, 64, 0), null);
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(attacker, victim));
		while (Bukkit.tick()) {
		}
		System.out.println("Attacker was shown:\n" + String.join("\n", attacker.shown));
		System.out.println("Player 40 blocks off was shown:\n" + String.join("\n", far.shown));
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
