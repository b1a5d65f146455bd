/*
 * Lets a player report an online player with a reason. The reason is joined from the remaining
 * arguments and sent to every online player with wkbefehl.report.notify, and the reporter then
 * gets a confirmation.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlreport implements CommandExecutor {

	public wkbefehlreport(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("report")) {
			// At least a name and one reason word are needed, and the named player must be online
			// as seen by Bukkit.getPlayer.
			if(args.length >= 2) {
				if(Bukkit.getPlayer(args[0]) != null) {
					String Grund = "";
					// Starts at index 1 to skip the name, so report Bob spam bot gives the reason
					// "spam bot ".
					for(int i = 1; i < args.length; i++) {
						Grund += args[i] + " ";
					}
					for(Player target : Bukkit.getOnlinePlayers()) {
						if(target.hasPermission("wkbefehl.report.notify")) {
							target.sendMessage("Der Spieler" + player.getName() + "hat den Spieler"+ args[0] + "Reportet!");
							target.sendMessage("Grund:" + Grund);
							// The sound is placed at the reporter's location, not at the notified
							// player's.
							target.playSound(player.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
						}
					}
					player.sendMessage("Report erfolgreich erstellt :D");
				}else {
					player.sendMessage("Spieler ist nicht Online!");
				}
			}else {
				player.sendMessage("/report <Player> <Reason>");
			}
		}
		return true;
	}

}
