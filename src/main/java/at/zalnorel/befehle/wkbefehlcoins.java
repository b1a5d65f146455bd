/*
 * Replies to the coins command with a fixed coin message and a level-up sound for the sender.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlcoins implements CommandExecutor {
	
	public wkbefehlcoins(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("coins")) {
			// The coin count is part of the literal text, not read from the config or any other
			// store.
			player.sendMessage("§7Du hast §50 §7Coins");
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 1F, 1F);
		}
		return true;
	}

}
