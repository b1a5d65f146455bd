/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.inventory;

public interface Inventory {
	void setItem(int slot, ItemStack item);

	ItemStack getItem(int slot);

	int getSize();

	String getName();

	void clear();
}
