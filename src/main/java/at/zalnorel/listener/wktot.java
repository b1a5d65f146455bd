package at.zalnorel.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

// Class Handles The Death Message
public class wktot implements Listener
{
	// On Player Death, Remove the Regular Death Message
	@EventHandler
	public void OD(PlayerDeathEvent e)
	{
		// Passing null suppresses the broadcast for every death, with no exceptions.
		e.setDeathMessage(null);
	}
}
