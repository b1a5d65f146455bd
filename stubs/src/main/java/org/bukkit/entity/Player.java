/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Declares only a small share of the methods of Bukkit's Player, so a call to any other method
 * will not compile against this stub.
 */
public interface Player extends HumanEntity, CommandSender {
	String getName();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	void setGameMode(GameMode mode);

	void setHealth(double health);

	void setMaxHealth(double health);

	void setExp(float exp);

	void setLevel(int level);

	void setFoodLevel(int food);

	void setSaturation(float saturation);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setScoreboard(Scoreboard board);

	void setPlayerListName(String name);

	void playSound(Location location, Sound sound, float volume, float pitch);
}
