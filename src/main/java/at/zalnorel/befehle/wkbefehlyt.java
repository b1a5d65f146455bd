/*
 * Replies to the yt command with a fixed text line between separators, followed by an explosion
 * sound at the player's location.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlyt implements CommandExecutor {

	/**
	 * The plugin argument is accepted but not kept, and nothing in this class reads it.
	 */
	public wkbefehlyt(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("yt")) {
			player.sendMessage("§f----------------");
			player.sendMessage("§2200Abos");
			player.sendMessage("§f----------------");
			player.playSound(player.getLocation(), Sound.EXPLODE, 1F, 1F);
		}
		return true;
	}

}
