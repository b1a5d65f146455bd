package at.zalnorel.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds player heads with a display name and a skull owner.
 */
public class ItemAPI
{
	private String displayName;
	private String owner;
	private int amount;

	public ItemAPI(String displayName, String owner, int amount)
	{
		this.displayName = displayName;
		this.owner = owner;
		this.amount = amount;
	}

	// Data value 3 makes the skull a player head
	public ItemStack buildSkull()
	{
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, amount, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setOwner(owner);
		// getItemMeta gives a copy, so the name and owner only reach the item once the meta is set
		// back.
		skull.setItemMeta(meta);
		return skull;
	}
}
