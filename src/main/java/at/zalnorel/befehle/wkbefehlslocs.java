package at.zalnorel.befehle;

import at.zalnorel.utils.wkslocs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlslocs implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("setlocs")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("Du kannst diesen befehl nur als Spieler ausführen");
			}else {
				Player player = (Player) sender;
				if(player.hasPermission("wkbefehl.setlocs")) {
					if(args.length == 1) {
						if(args[0].equalsIgnoreCase("sw")) {
							wkslocs.wkr("sw", player);
						}else if(args[0].equalsIgnoreCase("bw")) {
							wkslocs.wkr("bw", player);
						}else if(args[0].equalsIgnoreCase("tw")) {
							wkslocs.wkr("tw", player);
						}else if(args[0].equalsIgnoreCase("sg")) {
							wkslocs.wkr("sg", player);
						}else if(args[0].equalsIgnoreCase("secret")) {
							wkslocs.wkr("secret", player);
						}else if(args[0].equalsIgnoreCase("spawn")) {
							wkslocs.wkr("spawn", player);
						}else {
							player.sendMessage("/setlocs <sw, bw, tw, sg, secret, spawn>");
						}
					}else {
						player.sendMessage("/setlocs <sw, bw, tw, sg, secret, spawn>");
					}
				}else {
					player.sendMessage("Du brauchst die Permission: wkbefehl.setlocs");
				}
			}
		}
		return false;
	}

}
