/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values in nested sections; a path such as "Ann.hours" splits on '.'. */
public abstract class FileConfiguration {
	Map<Object, Object> root = new LinkedHashMap<>();
	FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions(this);

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] parts = path.split("\\.");
		Map<Object, Object> section = root;
		for(int i = 0; i < parts.length - 1; i++) {
			Object next = section.get(parts[i]);
			if(!(next instanceof Map)) {
				next = new LinkedHashMap<Object, Object>();
				section.put(parts[i], next);
			}
			section = (Map<Object, Object>) next;
		}
		if(value == null) {
			section.remove(parts[parts.length - 1]);
		}else {
			section.put(parts[parts.length - 1], value);
		}
	}

	/**
	 * Reads only this configuration's own values, unlike Bukkit, which falls back to the defaults
	 * given to setDefaults. Here getInt and getDouble give 0, and getString gives null, for a path
	 * that only the defaults hold.
	 */
	public Object get(String path) {
		Object node = root;
		for(String part : path.split("\\.")) {
			if(!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(part);
		}
		return node;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public abstract void save(File file) throws IOException;

	@SuppressWarnings("unchecked")
	static void merge(Map<Object, Object> into, Map<Object, Object> from) {
		for(Map.Entry<Object, Object> entry : from.entrySet()) {
			Object have = into.get(entry.getKey());
			if(have instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<Object, Object>) have, (Map<Object, Object>) entry.getValue());
			}else if(have == null) {
				into.put(entry.getKey(), entry.getValue());
			}
		}
	}
}
