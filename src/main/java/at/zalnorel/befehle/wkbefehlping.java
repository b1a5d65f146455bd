/*
 * Shows a player their current ping between two separator lines, read through getPing from the
 * server's own player object.
 */
package at.zalnorel.befehle;

import at.zalnorel.core.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class wkbefehlping implements CommandExecutor {

	public wkbefehlping(Main plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String string,
			String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du kannst den Command nur als Spieler ausführen");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("ping")) {
			player.sendMessage("§f----------------");
			player.sendMessage("§2Dein Ping: " + getPing(player));
			player.sendMessage("§f----------------");
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 2.5F, 2.5F);
		}
		return true;
	}
	/**
	 * Casts to the CraftBukkit player class and reads the ping field of its server handle. The
	 * cast throws ClassCastException for any Player that is not that implementation.
	 */
	public int getPing(Player player) {
		return ((CraftPlayer) player).getHandle().ping;
	}

}
