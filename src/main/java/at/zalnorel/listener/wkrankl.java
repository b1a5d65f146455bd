/*
 * Prefixes player list names and chat lines with a rank, checking the Owner permission first, then
 * Admin, and otherwise using Spieler. Both handlers use the same order, so a player holding both
 * permissions is shown as Owner.
 */
package at.zalnorel.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class wkrankl implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player wk = e.getPlayer();
		
		if(wk.hasPermission("Owner")) {
			
			wk.setPlayerListName("\u00a74Owner \ufffd? " + wk.getName());
			
		}else if(wk.hasPermission("Admin")) {
			
			wk.setPlayerListName("\u00a7cAdmin \ufffd? " + wk.getName());
			
		}else {
			
			wk.setPlayerListName("\u00a77Spieler \ufffd? " + wk.getName());
			
		}
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player wk = e.getPlayer();
		
		if(wk.hasPermission("Owner")) {
			
			// In the chat format, %1$s is replaced by the sender's display name and %2$s by the
			// message; only the Owner and Admin formats make the message text bold green.
			e.setFormat("\u00a74Owner \ufffd? %1$s: \u00a7a\u00a7l%2$s");
			
		}else if(wk.hasPermission("Admin")) {
			
			e.setFormat("\u00a7cAdmin \ufffd? %1$s: \u00a7a\u00a7l%2$s");
			
		}else {
			
			e.setFormat("\u00a77Spieler \ufffd? %1$s: %2$s");
			
		}
	}
}
