package at.zalnorel.listener;

import at.zalnorel.utils.wktlocs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Listener for the lobby teleporter menu: a click is matched by the inventory title, then by the
 * clicked item's display name, and each name maps to one location key passed to wktlocs.wkr.
 */
public class wktice implements Listener
{
    /**
     * Priority is left at the default, so other listeners may see the click before or after this
     * one.
     */
    @EventHandler
    public void OIC(InventoryClickEvent e) {
        // Unchecked cast: this assumes the clicker is always a Player.
        Player player = (Player) e.getWhoClicked();
        // Clicks on empty slots or items without meta make getCurrentItem or getItemMeta fail; the
        // catch below silently ends handling for those clicks.
        try {
            // The title must match the menu title including its colour code; equalsIgnoreCase only
            // relaxes letter case, not the § codes.
            if (e.getInventory().getName().equalsIgnoreCase("§aTeleporter")) {
                // Cancelled before matching so no item can be taken out of the menu, even one with
                // an unknown name.
                e.setCancelled(true);
                // Teleport to the location belonging to the clicked item
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2SkyWars")) {
                    // Each key here must match a key the location store understands; a name that
                    // matches no branch does nothing.
                    wktlocs.wkr("sw", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3BedWars")) {
                    wktlocs.wkr("bw", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Case§aOpening")) {
                    wktlocs.wkr("co", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5QSG")) {
                    wktlocs.wkr("qsg", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Spawn")) {
                    wktlocs.wkr("spawn", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4TNT§6-§fRun")) {
                    wktlocs.wkr("tr", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4TTT")) {
                    wktlocs.wkr("ttt", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGunGame")) {
                    wktlocs.wkr("gg", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6QuickJoin")) {
                    wktlocs.wkr("qj", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6MLG§f-§1Rush")) {
                    wktlocs.wkr("mr", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eKit§f-§cPvP")) {
                    wktlocs.wkr("kp", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKnock§f-§eFFA")) {
                    wktlocs.wkr("kf", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6LuckyBattle")) {
                    wktlocs.wkr("lb", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCommunity")) {
                    wktlocs.wkr("cu", player);
                } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bHaustiertrainer")) {
                    wktlocs.wkr("ht", player);
                }
            }
        } catch (Exception ignored) {

        }
    }
}
