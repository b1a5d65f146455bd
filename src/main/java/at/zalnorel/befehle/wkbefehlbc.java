/*
 * Sends the arguments of the bc command to every online player with a broadcast label in front,
 * when a player runs it with at least one word.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlbc implements CommandExecutor {
	
	public wkbefehlbc(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("bc")) {
			if(args.length == 0){
				player.sendMessage("/bc <Message>");
			}else{
				String message = "";
				// Each word is appended with a trailing space, so the arguments hi and all become
				// "hi all ". The level-up sound plays to the sender once per word.
				for(int i = 0; i < args.length; i++) {
					message = message + args[i] + " ";
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
				}
				Bukkit.broadcastMessage("Broadcast | " + message);
			}
		}
		return true;
	}

}
