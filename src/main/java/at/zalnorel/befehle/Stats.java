/*
 * Handles the stats command. With no arguments, a player gets back hours and minutes read from the
 * plugin configuration; with any argument, the player gets the usage line.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats implements CommandExecutor {
	
	private Main plugin;
	public Stats(Main main) {
		plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player p = (Player) sender;
		if(args.length == 0){
			// Keys are prefixed with the player name, so a player named Alex reads Alex.hours and
			// Alex.minutes, and a missing key reads as 0.
			int hours = plugin.getConfig().getInt(p.getName()+".hours");
			int minutes = plugin.getConfig().getInt(p.getName()+".minutes");
			
			p.sendMessage("owo"+hours+"h "+minutes+"min");
		}else{
			p.sendMessage("/stats");
		}
		
		
		return true;
	}
	

}
