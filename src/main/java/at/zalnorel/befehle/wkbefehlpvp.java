/*
 * Turns PvP on for the world of a player who holds wkbefehl.pvp.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlpvp implements CommandExecutor {
	
	public wkbefehlpvp(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("pvp")) {
			// Without the permission the command does nothing visible.
			if(player.hasPermission("wkbefehl.pvp")) {
				// The setting applies to the whole world, so every player in it is affected, and
				// this command only ever turns it on.
				player.getWorld().setPVP(true);
				player.sendMessage("§7Du bist nun im PvP Modus!");
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
			}
		}
		return true;
	}

}
