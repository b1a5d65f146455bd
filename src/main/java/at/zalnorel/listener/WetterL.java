/*
 * Cancels weather changes that would start rain, while changes back to clear weather go through.
 */
package at.zalnorel.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WetterL implements Listener {

	@EventHandler
	public void OW(WeatherChangeEvent e) {
		if(e.toWeatherState() == true) {
			
			e.setCancelled(true);
			
		}
	}
	
}
