/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

/** The cancel state shared by the stand-in's cancellable events of one player. */
public abstract class CancellableEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	protected CancellableEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
