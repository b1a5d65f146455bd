/*
 * Stops the bukkit, pl, plugins and help commands for players who are neither operators nor
 * holders of wkoc.commands, cancelling the command and replying with an unknown-command message.
 */
package at.zalnorel.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class wkoc implements Listener {

	@EventHandler
	public void oc(PlayerCommandPreprocessEvent e) {
		
		Player wk = e.getPlayer();
		
		// The message includes the leading slash, which substring(1) strips; for example, "/PL
		// foo" gives ["PL", "foo"], and the first word is matched case-insensitively.
		String[] wkc = e.getMessage().substring(1).split(" ");
		
		if(wkc[0].equalsIgnoreCase("bukkit") || wkc[0].equalsIgnoreCase("pl") || wkc[0].equalsIgnoreCase("plugins") || wkc[0].equalsIgnoreCase("help")) {
			if(!wk.isOp() && !wk.hasPermission("wkoc.commands")) {
				
				wk.sendMessage("Unknown command. Type /help for help.");
				
				e.setCancelled(true);
				
			}
		}
		
	}
	
}
