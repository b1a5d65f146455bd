/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit;

public enum DyeColor {
	YELLOW(4), GREEN(13), RED(14);

	private final byte data;

	DyeColor(int data) {
		this.data = (byte) data;
	}

	public byte getData() {
		return data;
	}
}
