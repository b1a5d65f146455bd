/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private final FileConfiguration config;

	FileConfigurationOptions(FileConfiguration config) {
		this.config = config;
	}

	/** With true, the values of the shipped defaults that the configuration lacks are copied in. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		if(value && config.defaults != null) {
			FileConfiguration.merge(config.root, config.defaults.root);
		}
		return this;
	}
}
