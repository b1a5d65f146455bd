/*
 * Cancels placing and breaking blocks, and picking up and dropping items, for any player not
 * contained in Main.build. For players in it, the same event is explicitly uncancelled. All four
 * handlers apply the same membership check to the event's player.
 */
package at.zalnorel.listener;

import at.zalnorel.core.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class wkbl implements Listener {

	@EventHandler
	public void OP(BlockPlaceEvent e) {
		Player wk = e.getPlayer();
		
		if(!Main.build.contains(wk)) {
			e.setCancelled(true);
		}else {
			// Setting false here overrides a cancellation made earlier by a lower-priority
			// listener, so membership in build takes precedence.
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void OB(BlockBreakEvent e) {
		Player wk = e.getPlayer();
		
		if(!Main.build.contains(wk)) {
			e.setCancelled(true);
		}else {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void OPU(PlayerPickupItemEvent e) {
		Player wk = e.getPlayer();
		
		if(!Main.build.contains(wk)) {
			e.setCancelled(true);
		}else {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void OD(PlayerDropItemEvent e) {
		Player wk = e.getPlayer();
		
		if(!Main.build.contains(wk)) {
			e.setCancelled(true);
		}else {
			e.setCancelled(false);
		}
	}
	
}
