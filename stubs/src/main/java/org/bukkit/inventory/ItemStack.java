/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.Meta;

/**
 * setItemMeta always returns true in this stub, where Bukkit returns false for meta that does not
 * fit the item's type.
 */
public class ItemStack {
	private Material type;
	private final int amount;
	private final short data;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		return Meta.copy(meta, type);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = Meta.copy((Meta) meta, type);
		return true;
	}

	public String toString() {
		return type + ":" + data + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
