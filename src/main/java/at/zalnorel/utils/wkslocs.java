/*
 * Stores named lobby locations in a YAML file. A static configuration is loaded from locations.yml
 * when the class is first used. save matches one of sixteen names, copies the player's current
 * position, facing and world name into six keys under one section, writes the whole configuration
 * back to disk and confirms in chat. tpspawn reads the same in-memory configuration directly, so a
 * saved spawn is visible there at once. Unrecognised names fall through every branch and do
 * nothing, with no message.
 */
package at.zalnorel.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

// Class Used to Store Locations in the locations.yml file
public class wkslocs
{
	// File Required, locations.yml
	public static File locs = new File("plugins/BlockHeimLobbySystem", "locations.yml");

	// Loaded contents of locations.yml
	public static YamlConfiguration locscfg = YamlConfiguration.loadConfiguration(wkslocs.locs);

	// Saves the Player's Current Location under the given Name
	public static void save(String location, Player player)
	{
		// If the Name Equals 'sw'
		if ("sw".equals(location)) {
			// Get the Players Current Location
			Location loc = player.getLocation();
			// Save all the Location Coordinates to the config
			locscfg.set("SW.X", loc.getX());
			// For example, a player at 10.5, 64.0, -3.25 produces SW.X 10.5, SW.Y 64.0 and SW.Z
			// -3.25. Saving "sw" again overwrites these same keys rather than adding new ones.
			locscfg.set("SW.Y", loc.getY());
			locscfg.set("SW.Z", loc.getZ());
			// Yaw and pitch go in as floats. tpspawn reads its pair back with getDouble and
			// narrows them to float again.
			locscfg.set("SW.Yaw", loc.getYaw());
			locscfg.set("SW.Pitch", loc.getPitch());
			// Only the world's name is stored, so reading the location back needs a lookup by name
			// such as Bukkit.getWorld, which gives null when that world is not loaded.
			locscfg.set("SW.World", loc.getWorld().getName());
			// Save the File
			try{
				// The whole configuration is written, so every section set earlier is rewritten
				// too. If this throws an IOException, the new values exist only in memory, where
				// tpspawn can still read them through locscfg, and the success message below is
				// sent anyway.
				locscfg.save(locs);
			}catch(IOException exception){
				// Ignored
			}
			// Let the Player Know it was Successful
			player.sendMessage("Du hast die Location erfolgreich gesetzt!");
		} else if ("bw".equals(location)) {
            // Every branch repeats the same steps under its own section name. The chosen name is
            // matched exactly and case-sensitively, so "BW" or "Bw" matches nothing.
            Location loc = player.getLocation();
            locscfg.set("BW.X", loc.getX());
            locscfg.set("BW.Y", loc.getY());
            locscfg.set("BW.Z", loc.getZ());
            locscfg.set("BW.Yaw", loc.getYaw());
            locscfg.set("BW.Pitch", loc.getPitch());
            locscfg.set("BW.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("co".equals(location)) {
            // Here the section is the key in upper case, so "co" becomes CO. Renaming a section
            // leaves values saved under the old name in the file, and they are no longer written
            // by this method.
            Location loc = player.getLocation();
            locscfg.set("CO.X", loc.getX());
            locscfg.set("CO.Y", loc.getY());
            locscfg.set("CO.Z", loc.getZ());
            locscfg.set("CO.Yaw", loc.getYaw());
            locscfg.set("CO.Pitch", loc.getPitch());
            locscfg.set("CO.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("qsg".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("QSG.X", loc.getX());
            locscfg.set("QSG.Y", loc.getY());
            locscfg.set("QSG.Z", loc.getZ());
            locscfg.set("QSG.Yaw", loc.getYaw());
            locscfg.set("QSG.Pitch", loc.getPitch());
            locscfg.set("QSG.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("secret".equals(location)) {
            // Unlike most branches, the section here is not the key in upper case: "secret" is
            // saved under SC. This is also the only name the wktice menu never sends, while every
            // key that menu does send has a branch here.
            Location loc = player.getLocation();
            locscfg.set("SC.X", loc.getX());
            locscfg.set("SC.Y", loc.getY());
            locscfg.set("SC.Z", loc.getZ());
            locscfg.set("SC.Yaw", loc.getYaw());
            locscfg.set("SC.Pitch", loc.getPitch());
            locscfg.set("SC.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("spawn".equals(location)) {
            // These are the exact keys tpspawn reads, so saving "spawn" gives tpspawn its target.
            // Until then tpspawn finds no Spawn.World and leaves the player where they are.
            Location loc = player.getLocation();
            // Spawn is the one section spelled in mixed case rather than all upper case. YAML keys
            // are case-sensitive, so tpspawn's reads of Spawn.X and the rest depend on this
            // spelling.
            locscfg.set("Spawn.X", loc.getX());
            locscfg.set("Spawn.Y", loc.getY());
            locscfg.set("Spawn.Z", loc.getZ());
            locscfg.set("Spawn.Yaw", loc.getYaw());
            locscfg.set("Spawn.Pitch", loc.getPitch());
            locscfg.set("Spawn.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("tr".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("TR.X", loc.getX());
            locscfg.set("TR.Y", loc.getY());
            locscfg.set("TR.Z", loc.getZ());
            locscfg.set("TR.Yaw", loc.getYaw());
            locscfg.set("TR.Pitch", loc.getPitch());
            locscfg.set("TR.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("ttt".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("TTT.X", loc.getX());
            locscfg.set("TTT.Y", loc.getY());
            locscfg.set("TTT.Z", loc.getZ());
            locscfg.set("TTT.Yaw", loc.getYaw());
            locscfg.set("TTT.Pitch", loc.getPitch());
            locscfg.set("TTT.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("gg".equals(location)) {
            // A call touches only its own section, so saving one location leaves the other
            // sections in the file unchanged.
            Location loc = player.getLocation();
            locscfg.set("GG.X", loc.getX());
            locscfg.set("GG.Y", loc.getY());
            locscfg.set("GG.Z", loc.getZ());
            locscfg.set("GG.Yaw", loc.getYaw());
            locscfg.set("GG.Pitch", loc.getPitch());
            locscfg.set("GG.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("qj".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("QJ.X", loc.getX());
            locscfg.set("QJ.Y", loc.getY());
            locscfg.set("QJ.Z", loc.getZ());
            locscfg.set("QJ.Yaw", loc.getYaw());
            locscfg.set("QJ.Pitch", loc.getPitch());
            locscfg.set("QJ.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("mr".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("MR.X", loc.getX());
            locscfg.set("MR.Y", loc.getY());
            locscfg.set("MR.Z", loc.getZ());
            locscfg.set("MR.Yaw", loc.getYaw());
            locscfg.set("MR.Pitch", loc.getPitch());
            locscfg.set("MR.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("kp".equals(location)) {
            // No check limits which world may be saved; whatever world the player stands in is
            // recorded as it is.
            Location loc = player.getLocation();
            locscfg.set("KP.X", loc.getX());
            locscfg.set("KP.Y", loc.getY());
            locscfg.set("KP.Z", loc.getZ());
            locscfg.set("KP.Yaw", loc.getYaw());
            locscfg.set("KP.Pitch", loc.getPitch());
            locscfg.set("KP.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("kf".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("KF.X", loc.getX());
            locscfg.set("KF.Y", loc.getY());
            locscfg.set("KF.Z", loc.getZ());
            locscfg.set("KF.Yaw", loc.getYaw());
            locscfg.set("KF.Pitch", loc.getPitch());
            locscfg.set("KF.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("lb".equals(location)) {
            Location loc = player.getLocation();
            locscfg.set("LB.X", loc.getX());
            locscfg.set("LB.Y", loc.getY());
            locscfg.set("LB.Z", loc.getZ());
            locscfg.set("LB.Yaw", loc.getYaw());
            locscfg.set("LB.Pitch", loc.getPitch());
            locscfg.set("LB.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("cu".equals(location)) {
            // set replaces any existing value at the path, so an old CU.World naming a world that
            // no longer exists is simply overwritten on the next save.
            Location loc = player.getLocation();
            locscfg.set("CU.X", loc.getX());
            locscfg.set("CU.Y", loc.getY());
            locscfg.set("CU.Z", loc.getZ());
            locscfg.set("CU.Yaw", loc.getYaw());
            locscfg.set("CU.Pitch", loc.getPitch());
            locscfg.set("CU.World", loc.getWorld().getName());
            try{
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        } else if ("ht".equals(location)) {
            // This is the last recognised name. Any other string skips every branch, and because
            // "ht".equals(null) is false, a null name does nothing either, without throwing.
            Location loc = player.getLocation();
            locscfg.set("HT.X", loc.getX());
            locscfg.set("HT.Y", loc.getY());
            locscfg.set("HT.Z", loc.getZ());
            locscfg.set("HT.Yaw", loc.getYaw());
            locscfg.set("HT.Pitch", loc.getPitch());
            locscfg.set("HT.World", loc.getWorld().getName());
            try{
                // As in every branch, the file is rewritten at once, so after this call it holds
                // every section currently in memory unless the write failed.
                locscfg.save(locs);
            }catch(IOException exception){
                // Ignored
            }
            // Let the Player Know it was Successful
            player.sendMessage("Du hast die Location erfolgreich gesetzt!");
        }
	}
}
