/*
 * Toggles whether a player may fly, for players with the fly.w permission, and closes any open
 * inventory. Each change is announced with the Main.system prefix.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlfly implements CommandExecutor {
	
	public wkbefehlfly(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("fly")) {
			// Without fly.w nothing changes and no message is sent, whichever state flight is in.
			if(player.getAllowFlight() == true) {
				if(player.hasPermission("fly.w")) {
					player.setAllowFlight(false);
					player.sendMessage(Main.system + "Du kannst nun nicht mehr Fliegen");
					player.closeInventory();
				}
			}else if(player.hasPermission("fly.w")) {
				player.setAllowFlight(true);
				// Only enabling flight plays the sound; disabling gives just the message.
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
				player.sendMessage(Main.system + "Du kannst nun Fliegen");
				player.closeInventory();
			}
		}
		return true;
	}

}
