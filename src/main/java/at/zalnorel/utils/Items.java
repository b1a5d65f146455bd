/*
 * Fills a player's hotbar with the lobby items. Four items get colour-coded display names through
 * their ItemMeta, and they and a skull from ItemAPI are then placed in fixed slots.
 */
package at.zalnorel.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items
{
	// Method to give Player Lobby Items
	public static void give(Player p)
	{
		// Teleporter Item
		ItemStack itemComp = new ItemStack(Material.COMPASS);
		ItemMeta meta1 = itemComp.getItemMeta();
		// This is the same string that wktice compares against the menu title.
		meta1.setDisplayName("§aTeleporter");
		itemComp.setItemMeta(meta1);
		
		ItemStack itemRod = new ItemStack(Material.BLAZE_ROD);
		ItemMeta meta4 = itemRod.getItemMeta();
		meta4.setDisplayName("§6Spieler verstecken");
		itemRod.setItemMeta(meta4);

		// Lobbies Item
		ItemStack itemStar = new ItemStack(Material.NETHER_STAR);
		ItemMeta meta2 = itemStar.getItemMeta();
		meta2.setDisplayName("§aLobbies");
		itemStar.setItemMeta(meta2);
		
		// Extras Item
		ItemStack itemChest = new ItemStack(Material.CHEST);
		ItemMeta meta3 = itemChest.getItemMeta();
		meta3.setDisplayName("§5Extras");
		itemChest.setItemMeta(meta3);

		// Add All the Items to the Inventory
		p.getInventory().setItem(0, itemComp);
		p.getInventory().setItem(1, itemRod);
		p.getInventory().setItem(7, itemStar);
		p.getInventory().setItem(3, itemChest);
		p.getInventory().setItem(8, new ItemAPI("owo", p.getName(), 1).buildSkull()); // Player Skull
	}
}
