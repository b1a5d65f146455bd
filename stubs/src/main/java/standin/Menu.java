/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import java.util.Arrays;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An inventory of numbered slots: a menu with its title, or a player's own. */
public class Menu implements Inventory {
	private final ItemStack[] slots;
	private final String title;

	public Menu(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public int getSize() {
		return slots.length;
	}

	public String getName() {
		return title;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/** A player's own 36 slots. */
	public static class Own extends Menu implements PlayerInventory {
		public Own() {
			super(36, "container.inventory");
		}
	}
}
