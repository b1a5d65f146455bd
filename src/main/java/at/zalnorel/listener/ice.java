/*
 * Handles inventory clicks for the Extras and Difficulty menus, telling the menus apart by
 * inventory title and their buttons by display name. Every click first gets a DENY result, and
 * then a fresh Difficulty inventory is built in case the Difficulty button needs it. Extras
 * buttons teleport the player, toggle flight or open the Difficulty menu. Difficulty buttons set
 * the clicker's world difficulty, each behind its own permission. Any exception inside the try
 * block ends the handler without a message.
 */
package at.zalnorel.listener;

import at.zalnorel.core.Main;
import at.zalnorel.utils.wktlocs;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ice implements Listener {
	
	@EventHandler
	public void WKOIC(InventoryClickEvent e) {
		
		Player wk = (Player) e.getWhoClicked();
		
		// The DENY result is set for every click in any inventory before any title check, so
		// clicks in other inventories are denied too.
		e.setResult(Event.Result.DENY);
		
		try {
		
			Inventory inv = Bukkit.createInventory(null, 27, "\u00a76Difficulty");
			
			ItemStack i1 = new ItemStack(Material.STAINED_CLAY);
			ItemMeta m1 = i1.getItemMeta();
			m1.setDisplayName("\u00a78Peaceful");
			i1.setItemMeta(m1);
			
			// Unlike i1, which keeps the default data value, the other three take their DyeColor's
			// data value to tint the clay.
			ItemStack i2 = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.GREEN.getData());
			ItemMeta m2 = i2.getItemMeta();
			m2.setDisplayName("\u00a7aEasy");
			i2.setItemMeta(m2);
			
			ItemStack i3 = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.YELLOW.getData());
			ItemMeta m3 = i3.getItemMeta();
			m3.setDisplayName("\u00a7eNormal");
			i3.setItemMeta(m3);
			
			ItemStack i4 = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.RED.getData());
			ItemMeta m4 = i4.getItemMeta();
			m4.setDisplayName("\u00a74Hard");
			i4.setItemMeta(m4);
			
			// In three rows, slots 10, 12, 14 and 16 fill every other slot of the middle row,
			// which spans 9 to 17.
			inv.setItem(10, i1);
			inv.setItem(12, i2);
			inv.setItem(14, i3);
			inv.setItem(16, i4);
			
			// Titles are compared with their color codes, so they must match the strings wki uses
			// when it creates these menus.
			if(e.getInventory().getName().equalsIgnoreCase("\u00a75Extras")) {
				
				e.setCancelled(true);
				
				// A click on an empty slot or on an item without a display name throws here, and
				// the catch below swallows it.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74Coming Soon")) {
					wktlocs.teleport("secret", wk);
				}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7bFly")) {
					
					// Flight is switched against its current state; without fly.w neither branch
					// acts and the menu stays open.
					if(wk.getAllowFlight()) {
						if(wk.hasPermission("fly.w")) {
							
							wk.setAllowFlight(false);
							wk.sendMessage(Main.system + "Du kannst nun nicht mehr Fliegen");
							wk.closeInventory();
							
						}
					}else {
						if(wk.hasPermission("fly.w")) {
							
							wk.setAllowFlight(true);
							wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
							wk.sendMessage(Main.system + "Du kannst nun Fliegen");
							wk.closeInventory();	
							
						}
					}
				}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a76Difficulty")) {
					
					// Opening the new view replaces Extras, so the next click in it is routed to
					// the Difficulty branch below.
					wk.openInventory(inv);
					wk.playSound(wk.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					
				}
				
			}else if(e.getInventory().getName().equalsIgnoreCase("\u00a76Difficulty")) {
				e.setCancelled(true);
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a78Peaceful")) {
					if(wk.hasPermission("wkb.p")) {
						// The difficulty is set on the clicker's whole world, so everyone there is
						// affected; each level checks its own permission: wkb.p, wkb.e, wkb.n or
						// wkb.h.
						wk.getWorld().setDifficulty(Difficulty.PEACEFUL);
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
						wk.closeInventory();
					}
				}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7aEasy")) {
					if(wk.hasPermission("wkb.e")) {
						wk.getWorld().setDifficulty(Difficulty.EASY);
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
						wk.closeInventory();
					}
				}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7eNormal")) {
					if(wk.hasPermission("wkb.n")) {
						wk.getWorld().setDifficulty(Difficulty.NORMAL);
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
						wk.closeInventory();
					}
				}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74Hard")) {
					if(wk.hasPermission("wkb.h")) {
						wk.getWorld().setDifficulty(Difficulty.HARD);
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
						wk.closeInventory();
					}
				}
				
			}
			
		}catch(Exception e1) {
			
		}
		
	}
	
}
