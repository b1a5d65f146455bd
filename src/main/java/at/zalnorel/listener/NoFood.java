/*
 * Cancels each food level change event it receives, so hunger levels stay where they are.
 */
package at.zalnorel.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class NoFood implements Listener {

	@EventHandler
	public void OF(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
	
}
