/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;

import standin.CancellableEvent;

public class BlockBreakEvent extends CancellableEvent {
	public BlockBreakEvent(Player player) {
		super(player);
	}
}
