/*
 * Toggles build mode for a player holding the wkbefehl.build permission, with membership in the
 * shared Main.build collection marking who is building. Joining switches to creative, leaving
 * switches to adventure and then calls Items.give, and both directions clear the inventory first.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;
import at.zalnorel.utils.Items;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wkbefehlbuild implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
		}else {
			Player player = (Player) sender;
			if(player.hasPermission("wkbefehl.build")) {
				if(args.length == 0) {
					// The collection is checked first, so a second /build undoes the first one.
					if(Main.build.contains(player)) {
						Main.build.remove(player);
						player.sendMessage("Du kannst nicht mehr Bauen!");
						player.setGameMode(GameMode.ADVENTURE);
						player.getInventory().clear();
						Items.give(player);
					}else {
						Main.build.add(player);
						player.sendMessage("Du Kannst nun Bauen!");
						player.setGameMode(GameMode.CREATIVE);
						player.getInventory().clear();
					}
				}else {
					player.sendMessage("/build");
				}
			}else {
				player.sendMessage("Du brauchst die Permission: wkbefehl.build");
			}
		}
		// Returning true on every path tells Bukkit the command was handled, so it prints no usage
		// text of its own.
		return true;
	}

}
