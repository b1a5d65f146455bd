/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

import standin.CancellableEvent;

public class FoodLevelChangeEvent extends CancellableEvent {
	public FoodLevelChangeEvent(Player player) {
		super(player);
	}
}
