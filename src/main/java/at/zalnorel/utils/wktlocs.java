/*
 * Moves a player to one of several named spots whose coordinates, facing and world name are kept
 * in the shared configuration wkslocs.locscfg, one section per spot. The single static method
 * compares its string argument against a fixed chain of keys and runs the block for the first one
 * that matches. That block builds a Location from the section's six values, teleports the player
 * there and plays a teleport sound to them. If anything in the block throws, the player gets a
 * chat message instead. The configuration must be loaded and filled by other code before a
 * teleport can succeed.
 */
package at.zalnorel.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

/**
 * Teleports the player to a location stored in wkslocs.locscfg under a section chosen by
 * strlocation. Each section holds X, Y, Z, Yaw, Pitch and World. A strlocation that matches no
 * branch does nothing and sends no message.
 */
public class wktlocs {
    /**
     * Returns nothing, so callers cannot tell success from failure; the outcome is either a
     * teleport plus a sound or a chat message to the player. At most one branch runs. A null
     * strlocation raises no exception here; it falls through every test and the method returns
     * with no effect.
     */
    public static void teleport(String strlocation, Player player){
        // Each branch repeats the same steps and differs only in the configuration prefix it
        // reads, here SW.
        if(strlocation == "sw"){
            // The try covers reading the configuration, resolving the world, the teleport and the
            // sound. An exception from any of them reaches the player as a message rather than the
            // caller, including a failure in playSound after the player has already moved.
            try {
                // The player's current Location is the starting object, but all six of its fields
                // (x, y, z, yaw, pitch, world) are overwritten below, so the target depends only
                // on the configuration.
                Location loc = player.getLocation();
                // Bukkit's getDouble returns 0 for a missing path instead of throwing, so a
                // section lacking SW.X still teleports with x = 0; an absent coordinate alone does
                // not trigger the catch.
                loc.setX(wkslocs.locscfg.getDouble("SW.X"));
                loc.setY(wkslocs.locscfg.getDouble("SW.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("SW.Z"));
                // Location stores yaw and pitch as float, so the stored double is narrowed. For
                // example, 90.0 becomes 90.0f, and digits beyond float precision are dropped.
                loc.setYaw((float) wkslocs.locscfg.getDouble("SW.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("SW.Pitch"));
                // The world is looked up by its stored name among the worlds Bukkit has loaded;
                // getWorld returns null when no loaded world has that name.
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("SW.World")));
                // The teleport comes only after every field is set, so the player is moved once,
                // straight to the complete target.
                player.teleport(loc);
                // playSound is heard only by this player, at the position read after the teleport
                // call, with volume 1 and pitch 1.
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                // The German text tells the player that no location has been set yet, but it is
                // sent for any exception in the block, not only an unset section. If player itself
                // is null, this call throws too and the exception escapes the method.
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "bw") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("BW.X"));
                loc.setY(wkslocs.locscfg.getDouble("BW.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("BW.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("BW.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("BW.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("BW.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "co") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("CO.X"));
                loc.setY(wkslocs.locscfg.getDouble("CO.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("CO.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("CO.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("CO.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("CO.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "qsg") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("QSG.X"));
                loc.setY(wkslocs.locscfg.getDouble("QSG.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("QSG.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("QSG.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("QSG.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("QSG.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");

            }
        }else if(strlocation == "secret") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("SC.X"));
                loc.setY(wkslocs.locscfg.getDouble("SC.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("SC.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("SC.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("SC.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("SC.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");

            }
        }else if(strlocation == "spawn") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("Spawn.X"));
                loc.setY(wkslocs.locscfg.getDouble("Spawn.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("Spawn.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("Spawn.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("Spawn.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("Spawn.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "tr") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("TR.X"));
                loc.setY(wkslocs.locscfg.getDouble("TR.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("TR.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("TR.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("TR.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("TR.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "ttt") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("TTT.X"));
                loc.setY(wkslocs.locscfg.getDouble("TTT.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("TTT.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("TTT.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("TTT.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("TTT.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "gg") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("GG.X"));
                loc.setY(wkslocs.locscfg.getDouble("GG.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("GG.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("GG.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("GG.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("GG.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "qj") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("QJ.X"));
                loc.setY(wkslocs.locscfg.getDouble("QJ.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("QJ.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("QJ.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("QJ.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("QJ.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "mr") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("MR.X"));
                loc.setY(wkslocs.locscfg.getDouble("MR.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("MR.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("MR.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("MR.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("MR.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "kp") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("KP.X"));
                loc.setY(wkslocs.locscfg.getDouble("KP.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("KP.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("KP.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("KP.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("KP.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "kf") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("KF.X"));
                loc.setY(wkslocs.locscfg.getDouble("KF.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("KF.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("KF.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("KF.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("KF.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "lb") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("LB.X"));
                loc.setY(wkslocs.locscfg.getDouble("LB.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("LB.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("LB.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("LB.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("LB.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "cu") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("CU.X"));
                loc.setY(wkslocs.locscfg.getDouble("CU.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("CU.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("CU.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("CU.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("CU.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }else if(strlocation == "ht") {
            try {
                Location loc = player.getLocation();
                loc.setX(wkslocs.locscfg.getDouble("HT.X"));
                loc.setY(wkslocs.locscfg.getDouble("HT.Y"));
                loc.setZ(wkslocs.locscfg.getDouble("HT.Z"));
                loc.setYaw((float) wkslocs.locscfg.getDouble("HT.Yaw"));
                loc.setPitch((float) wkslocs.locscfg.getDouble("HT.Pitch"));
                loc.setWorld(Bukkit.getWorld(wkslocs.locscfg.getString("HT.World")));
                player.teleport(loc);
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            } catch (Exception e) {
                player.sendMessage("Es wurde noch keine Location gesetzt");
            }
        }
    }
}
