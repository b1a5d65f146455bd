/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

import standin.CancellableEvent;

public class AsyncPlayerChatEvent extends CancellableEvent {
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		// Takes any format; Bukkit's tries the format first and throws on a bad one.
		this.format = format;
	}
}
