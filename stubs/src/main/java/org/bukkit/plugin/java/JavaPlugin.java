/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit, commands come only from the list passed to init and are looked up lower-cased in
 * a local map. A failed saveConfig prints the stack trace instead of logging through the plugin's
 * logger.
 */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private FileConfiguration config;

	/** Called by the stand-in's loader before onEnable, with the commands its plugin.yml declares. */
	public final void init(Server server, File dataFolder, Iterable<String> declared) {
		this.server = server;
		this.dataFolder = dataFolder;
		for(String command : declared) {
			commands.put(command.toLowerCase(), new PluginCommand(command));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Map<String, PluginCommand> getCommands() {
		return commands;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream shipped = getClass().getClassLoader().getResourceAsStream("config.yml");
			if(shipped != null) {
				config.setDefaults(YamlConfiguration.load(new InputStreamReader(shipped, StandardCharsets.UTF_8)));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Server getServer() {
		return server;
	}
}
