/*
 * Cancels each entity damage event it receives, for players and all other entities alike.
 */
package at.zalnorel.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class wkDListener implements Listener {

	@EventHandler
	public void OD(EntityDamageEvent e) {
		e.setCancelled(true);
	}
	
}
