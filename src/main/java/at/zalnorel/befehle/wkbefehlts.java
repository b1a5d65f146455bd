/*
 * Replies to the ts command with a fixed address framed by separator lines and a level-up sound.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlts implements CommandExecutor {
	
	public wkbefehlts(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		// Because of this name check, the executor stays silent but still returns true if it is
		// registered under another command.
		if(cmd.getName().equalsIgnoreCase("ts")) {
			player.sendMessage("§f----------------");
			player.sendMessage("§2Mc-Network.example");
			player.sendMessage("§f----------------");
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
		}
		return true;
	}

}
