/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

import standin.CancellableEvent;

public class PlayerDropItemEvent extends CancellableEvent {
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
