/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only these calls, far fewer than Bukkit's Server interface.
 */
public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	BukkitScheduler getScheduler();

	ScoreboardManager getScoreboardManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	int broadcastMessage(String message);

	Player getPlayer(String name);

	World getWorld(String name);

	HelpMap getHelpMap();
}
