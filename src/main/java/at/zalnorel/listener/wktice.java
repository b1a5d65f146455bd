/*
 * Turns clicks in the teleporter menu into teleports. A click is first filtered by the inventory
 * title and then cancelled so the item cannot be taken. The clicked item's display name is then
 * compared against a fixed list, and the first match hands a short lowercase location key and the
 * player to wktlocs.teleport. Any exception thrown inside the try is caught and dropped, so a
 * failed lookup ends the handler quietly.
 */
package at.zalnorel.listener;

import at.zalnorel.utils.wktlocs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Listener for the lobby teleporter menu: a click is matched by the inventory title, then by the
 * clicked item's display name, and each name maps to one location key passed to wktlocs.teleport.
 */
public class wktice implements Listener
{
    @EventHandler
    public void OIC(InventoryClickEvent e) {
        // The cast sits outside the try block, so only the menu logic below is covered by the
        // catch.
        Player player = (Player) e.getWhoClicked();
        try {
            // Matching ignores letter case but includes the colour codes, so the title must read
            // "§aTeleporter" with that exact colour prefix; clicks in every other inventory are
            // left untouched.
            if (e.getInventory().getName().equalsIgnoreCase("§aTeleporter")) {
                // Cancelling comes before the item checks, so the click stays blocked even when
                // the slot is empty or the name matches nothing. An empty slot gives a null item
                // or meta, which throws and lands in the catch below.
                e.setCancelled(true);
                // Teleport to the location belonging to the clicked item
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2SkyWars")) {
                    // Each display name maps to exactly one key: a click on "§2SkyWars" sends
                    // "sw". A name absent from this chain causes no teleport.
                    wktlocs.teleport("sw", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3BedWars")) {
                    wktlocs.teleport("bw", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Case§aOpening")) {
                    wktlocs.teleport("co", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5QSG")) {
                    wktlocs.teleport("qsg", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Spawn")) {
                    wktlocs.teleport("spawn", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4TNT§6-§fRun")) {
                    wktlocs.teleport("tr", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4TTT")) {
                    wktlocs.teleport("ttt", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGunGame")) {
                    wktlocs.teleport("gg", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6QuickJoin")) {
                    wktlocs.teleport("qj", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6MLG§f-§1Rush")) {
                    wktlocs.teleport("mr", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eKit§f-§cPvP")) {
                    wktlocs.teleport("kp", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKnock§f-§eFFA")) {
                    wktlocs.teleport("kf", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6LuckyBattle")) {
                    wktlocs.teleport("lb", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCommunity")) {
                    wktlocs.teleport("cu", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bHaustiertrainer")) {
                    wktlocs.teleport("ht", player);
                }
            }
        } catch (Exception ignored) {

        }
    }
}
