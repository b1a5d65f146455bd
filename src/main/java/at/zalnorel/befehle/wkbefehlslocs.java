/*
 * Saves a named location slot for a player with wkbefehl.setlocs. The single argument must be one
 * of sixteen fixed keys, and the lowercased key and the player are passed to wkslocs.save.
 */
package at.zalnorel.befehle;

import at.zalnorel.utils.wkslocs;

import java.util.Arrays;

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
						// The argument is lowercased before both the check and the save, so Spawn
						// is accepted and stored as spawn.
						if(Arrays.asList("sw", "bw", "co", "qsg", "secret", "spawn", "tr", "ttt", "gg", "qj", "mr", "kp", "kf", "lb", "cu", "ht").contains(args[0].toLowerCase())) {
							wkslocs.save(args[0].toLowerCase(), player);
						}else {
							player.sendMessage("/setlocs <sw, bw, co, qsg, secret, spawn, tr, ttt, gg, qj, mr, kp, kf, lb, cu, ht>");
						}
					}else {
						// Any argument count other than one gets the same usage line as an unknown
						// key.
						player.sendMessage("/setlocs <sw, bw, co, qsg, secret, spawn, tr, ttt, gg, qj, mr, kp, kf, lb, cu, ht>");
					}
				}else {
					player.sendMessage("Du brauchst die Permission: wkbefehl.setlocs");
				}
			}
		}
		return true;
	}

}
