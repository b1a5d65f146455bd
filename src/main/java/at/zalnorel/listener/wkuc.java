/*
 * Rejects player commands that have no help topic, telling the player "Unknown Command" and
 * cancelling the command before it runs.
 */
package at.zalnorel.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class wkuc implements Listener
{
    @EventHandler(priority = EventPriority.NORMAL)
    public void wkucc(PlayerCommandPreprocessEvent e) {
        if (!e.isCancelled()) {
            Player player = e.getPlayer();
            // Only the first space-separated token is looked up, slash included, so "/spawn set"
            // is checked as "/spawn".
            String cmd = e.getMessage().split(" ")[0];
            HelpTopic helpTopic = Bukkit.getServer().getHelpMap().getHelpTopic(cmd);
            if (helpTopic == null) {
                player.sendMessage("Unknown Command");
                e.setCancelled(true);
            }

        }
    }
}
