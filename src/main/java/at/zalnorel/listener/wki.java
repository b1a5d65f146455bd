/*
 * Turns right-clicks with five held item types into lobby actions, matched first by material and
 * then by the item's colored display name. A blaze rod hides every online player from the clicker
 * and becomes a stick. That stick shows them again and turns back into a blaze rod, and both
 * toggles share one per-name cooldown map. A compass, chest or nether star opens a newly built
 * Teleporter, Extras or Lobbies menu. Clicks inside Extras are handled by ice, which recognizes
 * the menu by the same title and item names.
 */
package at.zalnorel.listener;

import at.zalnorel.core.Main;
import at.zalnorel.utils.ItemAPI;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class wki implements Listener {

	/**
	 * Maps a player name to the currentTimeMillis value of their last hide or show toggle; the
	 * single shared entry means hiding and showing also block each other.
	 */
	private HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	
	@EventHandler
	public void OI(PlayerInteractEvent e) {
		
		Player wk = e.getPlayer();
		
		// Only right-clicks in the air or on a block get here; left-clicks and physical
		// interactions such as stepping on pressure plates have no effect.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getMaterial() == Material.BLAZE_ROD) {
				
				
				// The event is cancelled for every blaze rod right-click, before the cooldown and
				// name checks, so even an unnamed rod has its normal interaction suppressed.
				e.setCancelled(true);
				
				Long time = System.currentTimeMillis();
				
				if(cooldowns.containsKey(wk.getName())) {
					Long lastUse = cooldowns.get(wk.getName());
					// A click is refused while less than 3000 ms have passed: with a last use at
					// 10000 and a click at 12500, 13000 > 12500 refuses it, while a click at 13000
					// goes through. The check runs before the name test, so any blaze rod shows
					// the wait message during the cooldown.
					if(lastUse+3000 > time) {
						wk.sendMessage("\u00a7cWarte einen Moment");
						return;
					}
				}
					// With the constant as receiver, an item without a display name yields false
					// instead of throwing, and the click then does nothing.
					if("\u00a76Spieler verstecken".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
						
						// The held stack is changed in place, and its new type and name are
						// exactly what the STICK branch checks for, so the next click reverses the
						// toggle.
						e.getItem().setType(Material.STICK);
						ItemMeta m1 = e.getItem().getItemMeta();
						m1.setDisplayName("\u00a76Spieler unsichtbar");
						e.getItem().setItemMeta(m1);
						// The cooldown is stamped only when a toggle actually happens, not on
						// refused or unnamed clicks.
						cooldowns.put(wk.getName(), time);
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							// Only players online at this moment are hidden; Main.hide records
							// that this player has hidden others.
							wk.hidePlayer(all);
						}
						
						Main.hide.add(wk);
						
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
						
					}
				
			}else if(e.getMaterial() == Material.STICK) {
				
				e.setCancelled(true);
				
				Long time = System.currentTimeMillis();
				
				if(cooldowns.containsKey(wk.getName())) {
					Long lastUse = cooldowns.get(wk.getName());
					if(lastUse+3000 > time) {
						wk.sendMessage("\u00a7cWarte einen Moment");
						return;
					}
				}
				
					// Mirrors the blaze rod branch: it restores the rod and its name, shows every
					// online player again and removes the player from Main.hide.
					if("\u00a76Spieler unsichtbar".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
						
						ItemMeta m1 = e.getItem().getItemMeta();
						m1.setDisplayName("\u00a76Spieler verstecken");
						e.getItem().setType(Material.BLAZE_ROD);
						e.getItem().setItemMeta(m1);
						cooldowns.put(wk.getName(), time);
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							wk.showPlayer(all);
						}
						
						Main.hide.remove(wk);
						wk.playSound(wk.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
						
					}
				
			}else if(e.getMaterial() == Material.COMPASS) {
				
				e.setCancelled(true);
				
				if("\u00a7aTeleporter".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				
					// Five rows of nine give slots 0 to 44, and a slot is row * 9 + column, so 22
					// is row 2, column 4 (the center), while 36 and 44 are the bottom corners.
					Inventory inv = Bukkit.createInventory(null, 45, "\u00a7aTeleporter");
					
					ItemStack i1 = new ItemStack(Material.GRASS);
					ItemMeta m1 = i1.getItemMeta();
					m1.setDisplayName("\u00a72SkyWars");
					i1.setItemMeta(m1);
					
					ItemStack i2 = new ItemStack(Material.BED);
					ItemMeta m2 = i2.getItemMeta();
					m2.setDisplayName("\u00a73BedWars");
					i2.setItemMeta(m2);
					
					ItemStack i3 = new ItemStack(Material.CHEST);
					ItemMeta m3 = i3.getItemMeta();
					m3.setDisplayName("\u00a76Case\u00a7aOpening");
					i3.setItemMeta(m3);
					
					ItemStack i4 = new ItemStack(Material.GOLD_CHESTPLATE);
					ItemMeta m4 = i4.getItemMeta();
					m4.setDisplayName("\u00a75QSG");
					i4.setItemMeta(m4);
					
					ItemStack i5 = new ItemStack(Material.DIAMOND);
					ItemMeta m5 = i5.getItemMeta();
					m5.setDisplayName("\u00a76Spawn");
					i5.setItemMeta(m5);
					
					ItemStack i6 = new ItemStack(Material.TNT);
					ItemMeta m6 = i6.getItemMeta();
					m6.setDisplayName("\u00a74TNT\u00a76-\u00a7fRun");
					i6.setItemMeta(m6);
					
					ItemStack i7 = new ItemStack(Material.STICK);
					ItemMeta m7 = i7.getItemMeta();
					m7.setDisplayName("\u00a74TTT");
					i7.setItemMeta(m7);
					
					ItemStack i8 = new ItemStack(Material.WOOD_AXE);
					ItemMeta m8 = i8.getItemMeta();
					m8.setDisplayName("\u00a7aGunGame");
					i8.setItemMeta(m8);
					
					ItemStack i9 = new ItemStack(Material.INK_SACK, 1, (short) 12);
					ItemMeta m9 = i9.getItemMeta();
					m9.setDisplayName("\u00a76QuickJoin");
					i9.setItemMeta(m9);
					
					ItemStack i10 = new ItemStack(Material.BLAZE_ROD);
					ItemMeta m10 = i10.getItemMeta();
					m10.setDisplayName("\u00a76MLG\u00a7f-\u00a71Rush");
					i10.setItemMeta(m10);
					
					ItemStack i11 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta m11 = i11.getItemMeta();
					m11.setDisplayName("\u00a7eKit\u00a7f-\u00a7cPvP");
					i11.setItemMeta(m11);
					
					ItemStack i12 = new ItemStack(Material.FISHING_ROD);
					ItemMeta m12 = i12.getItemMeta();
					m12.setDisplayName("\u00a7cKnock\u00a7f-\u00a7eFFA");
					i12.setItemMeta(m12);
					
					ItemStack i13 = new ItemStack(Material.GOLD_BLOCK);
					ItemMeta m13 = i13.getItemMeta();
					m13.setDisplayName("\u00a76LuckyBattle");
					i13.setItemMeta(m13);
					
					ItemStack i14 = new ItemStack(Material.CAKE);
					ItemMeta m14 = i14.getItemMeta();
					m14.setDisplayName("\u00a7eCommunity");
					i14.setItemMeta(m14);
					
					// Data value 120 makes the spawn egg a villager egg.
					ItemStack i15 = new ItemStack(Material.MONSTER_EGG, 1, (short)120);
					ItemMeta m15 = i15.getItemMeta();
					m15.setDisplayName("\u00a7bHaustiertrainer");
					i15.setItemMeta(m15);
					
					inv.setItem(11, i1);
					
					inv.setItem(15, i2);
					
					inv.setItem(36, i3);
					
					inv.setItem(20, i4);
					
					inv.setItem(22, i5);
					
					inv.setItem(29, i6);
					
					inv.setItem(3, i7);
					
					inv.setItem(39, i8);
					
					inv.setItem(4, i9);
					
					inv.setItem(5, i10);
					
					inv.setItem(41, i11);
					
					inv.setItem(24, i12);
					
					inv.setItem(33, i13);
					
					inv.setItem(8, i14);
					
					inv.setItem(44, i15);
					
					wk.openInventory(inv);
					wk.playSound(wk.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				
				}
				
			}else if(e.getMaterial() == Material.CHEST) {
				
				e.setCancelled(true);
				
				// The title and the three display names must match the strings ice compares
				// against, since ice identifies this menu and its buttons only by those texts.
				if("\u00a75Extras".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
					
					Inventory inv2 = Bukkit.createInventory(null, 27, "\u00a75Extras");
					
					ItemStack i1 = new ItemStack(Material.BARRIER);
					ItemMeta m1 = i1.getItemMeta();
					m1.setDisplayName("\u00a74Coming Soon");
					i1.setItemMeta(m1);
					
					ItemStack i2 = new ItemStack(Material.FEATHER);
					ItemMeta m2 = i2.getItemMeta();
					m2.setDisplayName("\u00a7bFly");
					i2.setItemMeta(m2);
					
					ItemStack i3 = new ItemStack(Material.MONSTER_EGG);
					ItemMeta m3 = i3.getItemMeta();
					m3.setDisplayName("\u00a76Difficulty");
					i3.setItemMeta(m3);
					
					// These slots sit in the middle of three rows: the Difficulty egg on the left,
					// Coming Soon in the center and Fly on the right.
					inv2.setItem(13, i1);
					inv2.setItem(15, i2);
					inv2.setItem(11, i3);
					
					wk.openInventory(inv2);
					wk.playSound(wk.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					
				}
				
			}else if(e.getMaterial() == Material.NETHER_STAR) {
				
				e.setCancelled(true);
				
				if("\u00a7aLobbies".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
					
					Inventory inv3 = Bukkit.createInventory(null, 27, "\u00a7aLobbies");
					
					// Seventeen slots each get their own skull, built from identical arguments: 0
					// to 3, the whole middle row 9 to 17, and 18 to 21, leaving 4 to 8 and 22 to
					// 26 empty.
					inv3.setItem(0, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(1, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(2, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(3, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					
					inv3.setItem(9, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(10, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(11, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(12, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(13, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(14, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(15, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(16, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(17, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					
					inv3.setItem(18, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(19, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(20, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					inv3.setItem(21, new ItemAPI("owo", wk.getName(), 1).buildSkull());
					
					wk.openInventory(inv3);
					wk.playSound(wk.getLocation(), Sound.CLICK, 1.0F, 1.0F);
					
				}
				
			}
		}
		
	}
	
}
