package at.zalnorel.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Teleports a player to the spawn stored under the Spawn keys.
 */
public class tpspawn
{
	// Static Method Called to Send Player to Spawn
	public static void run(Player player)
	{
		// Get the player's location
		Location loc = player.getLocation();

		// Set the location values from the stored spawn config
		loc.setX(wkslocs.locscfg.getDouble("Spawn.X"));
		loc.setY(wkslocs.locscfg.getDouble("Spawn.Y"));
		loc.setZ(wkslocs.locscfg.getDouble("Spawn.Z"));
		loc.setYaw((float) wkslocs.locscfg.getDouble("Spawn.Yaw"));
		loc.setPitch((float) wkslocs.locscfg.getDouble("Spawn.Pitch"));
		// If the stored world name is missing or not loaded, the location's world is replaced with
		// null, and the player stays where they are.
		String world = wkslocs.locscfg.getString("Spawn.World");
		loc.setWorld(world == null ? null : Bukkit.getWorld(world));

		//Teleport the player
		if(loc.getWorld() != null) {
			player.teleport(loc);
		}
	}		

}
