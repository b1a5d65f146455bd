/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** An item's meta: its display name and, for a head, the skull owner. */
public class Meta implements ItemMeta {
	private String name;
	String owner;

	/** A copy of meta (empty when null) fit for an item of that type. */
	public static Meta copy(Meta meta, Material type) {
		Meta copy = type == Material.SKULL_ITEM ? new Skull() : new Meta();
		if(meta != null) {
			copy.name = meta.name;
			copy.owner = meta.owner;
		}
		return copy;
	}

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public String toString() {
		return "\"" + name + "\"" + (owner == null ? "" : " owner " + owner);
	}

	/** The meta of a player's head. */
	static class Skull extends Meta implements SkullMeta {
		/**
		 * Always true; Bukkit's is false past 16 characters.
		 */
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
