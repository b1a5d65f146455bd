package at.zalnorel.befehle;

import at.zalnorel.utils.wksspawn;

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
							wksspawn.wkr("sw", player);
						}else if(args[0].equalsIgnoreCase("bw")) {
							wksspawn.wkr("bw", player);
						}else if(args[0].equalsIgnoreCase("tw")) {
							wksspawn.wkr("tw", player);
						}else if(args[0].equalsIgnoreCase("sg")) {
							wksspawn.wkr("sg", player);
						}else if(args[0].equalsIgnoreCase("secret")) {
							wksspawn.wkr("secret", player);
						}else if(args[0].equalsIgnoreCase("spawn")) {
							wksspawn.wkr("spawn", player);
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
