/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

import standin.Board;
import standin.Menu;
import standin.StandInServer;

/** A connected player: what the player has and sees, and the lines it is sent. */
public class CraftPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));
	private final Menu.Own inventory = new Menu.Own();
	private final Set<String> hidden = new HashSet<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private float exp, saturation = 5;
	private int level, food = 20;
	private boolean flight;
	private String listName;
	private Inventory menu;
	private Board board;
	private String tab = "none";

	public CraftPlayer(StandInServer server, String name, boolean op, Collection<String> permissions, Location spawn, Board board) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<>(permissions);
		this.location = spawn;
		this.board = board;
		listName = name;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.tell(this, message);
	}

	/**
	 * Any permission holds for an op in this stub, unlike Bukkit, which does not give ops a
	 * permission whose default is false.
	 */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Fires no PlayerTeleportEvent and always returns true, unlike CraftBukkit, which fires that
	 * event and returns false when a listener cancels it.
	 */
	public boolean teleport(Location to) {
		if(to.getWorld() == null) {
			throw new IllegalArgumentException("the location has no world");
		}
		location = to.clone();
		server.tell(this, "teleported to " + location);
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The menu open, or the player's own inventory when none is. */
	public Inventory getOpenInventory() {
		return menu == null ? inventory : menu;
	}

	public InventoryView openInventory(Inventory inventory) {
		menu = inventory;
		server.tell(this, "opens menu " + inventory.getName());
		return new InventoryView() {
		};
	}

	public void closeInventory() {
		menu = null;
		server.tell(this, "closes the menu");
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/**
	 * Only a value above the maximum throws in this stub; Bukkit also throws for a negative
	 * health.
	 */
	public void setHealth(double health) {
		if(health > maxHealth) {
			throw new IllegalArgumentException("health " + health + " is above the maximum " + maxHealth);
		}
		this.health = health;
	}

	/**
	 * Takes zero or a negative maximum in this stub, which Bukkit rejects with an exception.
	 */
	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	/** Takes one from health (damage) or from food (hunger). */
	public void lose(boolean fromHealth) {
		if(fromHealth) {
			health--;
		}else {
			food--;
		}
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public boolean getAllowFlight() {
		return flight;
	}

	public void setAllowFlight(boolean flight) {
		this.flight = flight;
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public void setScoreboard(Scoreboard board) {
		this.board = (Board) board;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.tell(this, "sound " + sound);
	}

	/** A packet the server sends; the tab header and footer are shown and kept. */
	public void receive(Packet packet) {
		tab = packet.toString();
		server.tell(this, tab);
	}

	/** What the player's screen shows, line by line. */
	public List<String> screen() {
		List<String> lines = new ArrayList<>();
		lines.add("at " + location + ", " + gameMode + ", health " + health + " of " + maxHealth + ", food " + food
				+ ", saturation " + saturation + ", exp " + exp + ", level " + level + ", flight " + flight
				+ ", list name " + listName + ", ping " + handle.ping);
		lines.add("world " + location.getWorld());
		slots(lines, "slot ", inventory);
		lines.add("menu: " + (menu == null ? "none" : menu.getName()));
		if(menu != null) {
			slots(lines, "menu slot ", menu);
		}
		lines.add("sidebar: " + String.join(" | ", board.sidebar()));
		lines.add("teams: " + board);
		lines.add(tab);
		List<String> seen = new ArrayList<>();
		for(Player other : server.getOnlinePlayers()) {
			if(other != this && !hidden.contains(other.getName())) {
				seen.add(board.prefix(other.getName()) + ((CraftPlayer) other).listName);
			}
		}
		lines.add("sees: " + seen);
		return lines;
	}

	private static void slots(List<String> lines, String label, Inventory inventory) {
		for(int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if(item != null) {
				lines.add(label + slot + ": " + item);
			}
		}
	}
}
