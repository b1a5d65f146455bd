/*
 * Runs a lobby plugin: on enable it starts two repeating tasks, loads the config, makes the data
 * folder and file, and registers listeners and command executors. The plugin config holds each
 * player's online time under name.hours and name.minutes. The minute timer writes those values,
 * and the per-tick updater copies the hours into the prefix of team "ot" on every tracked sidebar.
 * On join a player gets the tab header and footer, reset world rules and player state, and starter
 * items, and is hidden from players on the hide list. Every online player's sidebar is rebuilt one
 * tick after a join or a quit, and the static hide and build lists and the board map are cleared
 * of the leaver on quit.
 */
package at.zalnorel.core;

import at.zalnorel.befehle.Stats;
import at.zalnorel.befehle.wkbefehlbc;
import at.zalnorel.befehle.wkbefehlbuild;
import at.zalnorel.befehle.wkbefehlcoins;
import at.zalnorel.befehle.wkbefehlfly;
import at.zalnorel.befehle.wkbefehlping;
import at.zalnorel.befehle.wkbefehlpvp;
import at.zalnorel.befehle.wkbefehlreport;
import at.zalnorel.befehle.wkbefehlslocs;
import at.zalnorel.befehle.wkbefehlts;
import at.zalnorel.befehle.wkbefehlyt;
import at.zalnorel.listener.NoFood;
import at.zalnorel.listener.WetterL;
import at.zalnorel.listener.ice;
import at.zalnorel.listener.wkDListener;
import at.zalnorel.listener.wkbl;
import at.zalnorel.listener.wki;
import at.zalnorel.listener.wkoc;
import at.zalnorel.listener.wkrankl;
import at.zalnorel.listener.wktice;
import at.zalnorel.listener.wktot;
import at.zalnorel.listener.wkuc;
import at.zalnorel.utils.Items;
import at.zalnorel.utils.tpspawn;
import at.zalnorel.utils.wkslocs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.block.Biome;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin implements Listener {
	
	public static String system = "§6[System] | ";
	
	/**
	 * Each of these executors is built with a reference to this plugin and bound to its command in
	 * befehle; the setlocs, build and stats executors are created there instead.
	 */
	public final wkbefehlts ts = new wkbefehlts(this);
	public final wkbefehlyt yt = new wkbefehlyt(this);
	public final wkbefehlping ping = new wkbefehlping(this);
	public final wkbefehlreport report = new wkbefehlreport(this);
	public final wkbefehlbc bc = new wkbefehlbc(this);
	public final wkbefehlcoins coins = new wkbefehlcoins(this);
	public final wkbefehlfly fly = new wkbefehlfly(this);
	public final wkbefehlpvp pvp = new wkbefehlpvp(this);
	/**
	 * These are static lists shared across the plugin; hide decides visibility on join and leave,
	 * and the leave handler drops the quitting player from both.
	 */
	public static ArrayList<Player> hide = new ArrayList<Player>();
	public static ArrayList<Player> build = new ArrayList<Player>();
	/**
	 * Keyed by board, not by player. setSidebar replaces a player's old board with the new one and
	 * Leave drops the leaver's, so the updater walks only the boards of players online.
	 */
	private static HashMap<Scoreboard, Player> boards = new HashMap<>();
	/**
	 * The path is relative, so it resolves against the server's working directory.
	 */
	public File ord = new File("plugins/BlockHeimLobbySystem");
	
	
	@Override
	public void onEnable() {
		// The updater starts before the config is loaded and before any board exists, so it finds
		// nothing to update until a player joins.
		updater();
		startTimer();
		loadConfig();
		// This registers only this class's own Join and Leave handlers; the other listeners are
		// registered in events().
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§3§lBlock§a§lHeim§c§l.example Lobby System §aEnabled");
		Bukkit.getConsoleSender().sendMessage("§2Von PixelFuchs");
		Bukkit.getConsoleSender().sendMessage(" ");
		// The plugin folder is created after updater, startTimer and loadConfig have already run.
		// wkslocs.locs is assumed to live inside it, so its file is created only after the folder
		// exists.
		if(!ord.exists()) {
			ord.mkdir();
		}
		if(!wkslocs.locs.exists()) {
			try {
				// A failure to create the file is ignored, so enabling continues without it.
				wkslocs.locs.createNewFile();
			}catch (Exception err) {
				
			}
		}
		events();
		befehle();
		
		
	}
	
	// counts the online time of every player once per minute
	public void startTimer() {
		// Both the delay and the period are 1200 ticks, which is one minute at the standard 20
		// ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this,new Runnable () {

			@Override
			public void run() {
				for(Player Players : Bukkit.getOnlinePlayers()) {
					
				// getInt gives 0 for a player with no entry yet, so a first-time player starts at
				// 0 hours and 0 minutes.
				int hours = getConfig().getInt(Players.getName() + ".hours");
				int minutes = getConfig().getInt(Players.getName() + ".minutes");
				minutes++;
				getConfig().set(Players.getName() + ".minutes" , minutes);
				// The config is written to disk after every player's increment, so a minute with n
				// players online saves n times, plus once more for each rollover.
				saveConfig();
				
				// For example, a stored 59 becomes 60 here, so minutes is reset to 0 and hours
				// goes from 3 to 4.
				if(minutes == 60) {
					getConfig().set(Players.getName() + ".minutes" , 0);
					hours++;
					getConfig().set(Players.getName() + ".hours" , hours);
					saveConfig();
				}
			}
			}
			
		},1200,1200);
		
	}
	
	public void updater() {
		// This runs every tick from the start and rewrites each prefix from the config, so a
		// rollover from the timer shows up within one tick.
		new BukkitRunnable() {

			@Override
			public void run() {
				for(Scoreboard board : boards.keySet()) {
					Player player = boards.get(board);
					
					int hours = getConfig().getInt(player.getName() + ".hours");
					
					// getTeam cannot return null here, because only setSidebar puts boards into
					// the map and it always registers team "ot".
					board.getTeam("ot").setPrefix("§b" + hours + "§7h");
				}
				
			}
			
		}.runTaskTimer(this, 0, 1);
	}
	
	/**
	 * Each call builds a new scoreboard instead of updating the old one, and the sidebar orders
	 * its lines by score from 12 at the top down to 0.
	 */
	public void setSidebar(Player player) {
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		Objective objective = board.registerNewObjective("Lobby", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName("§3§lBLOCK§a§lHEIM§c§l.EXAMPLE");
		
		// Each blank line needs its own entry string, because getScore with the same name returns
		// the same score and identical blanks would merge into one line.
		Score s12 = objective.getScore("§a ");
		s12.setScore(12);
		
		Score s11 = objective.getScore("§fDein Rang:");
		s11.setScore(11);
		
		// Owner is checked first, so a player with both permissions shows as Owner, and a player
		// with neither gets the default rank line.
		if(player.hasPermission("wkp.owner")) {
			Score s10 = objective.getScore("§4Owner");
	        s10.setScore(10);
		}else if(player.hasPermission("wkp.admin")) {
			Score s10 = objective.getScore("§cAdmin");
	        s10.setScore(10);
		}else { 
			Score s10 = objective.getScore("§7Spieler");
	    	s10.setScore(10);
		}
		
		Score s9 = objective.getScore("§b ");
		s9.setScore(9);
		
		Score s8 = objective.getScore("§fCoins:");
		s8.setScore(8);
		
		// The coins and friends lines are fixed text and are not read from any stored data.
		Score s7 = objective.getScore("§e0");
		s7.setScore(7);
		
		Score s6 = objective.getScore("§c ");
		s6.setScore(6);
		
		Score s5 = objective.getScore("§fOnlinezeit:");
		s5.setScore(5);
		
		int hours = getConfig().getInt(player.getName() + ".hours");
		
		// the online time is shown through the prefix of team "ot" on this entry
		Score s4 = objective.getScore(ChatColor.AQUA.toString());
		
		Score s3 = objective.getScore("§e ");
		s3.setScore(3);
		
		Score s2 = objective.getScore("§fFreunde:");
		s2.setScore(2);
		
		Score s1 = objective.getScore("§a0§7/0 ");
		s1.setScore(1);
		
		Score s0 = objective.getScore("§d ");
		s0.setScore(0);
		
		// The team's entry is the same colour-only string used for s4, so the prefix becomes the
		// visible text of that line and the updater can change it without rebuilding the board.
		Team ot = board.registerNewTeam("ot");
		ot.setPrefix("§b" + hours + "§7h");
		ot.addEntry(ChatColor.AQUA.toString());
		
		s4.setScore(4);
		
		// Removing the player's old mapping first keeps at most one board per player;
		// values().remove drops a single entry whose value equals the player.
		boards.values().remove(player);
		boards.put(board, player);
		player.setScoreboard(board);
	}
	
	@EventHandler
	public void Join(PlayerJoinEvent e) {
		
		// The header and footer are plain text that Tab places inside JSON text components.
		Tab(e.getPlayer(),"§eBlockHeim.example Network §7- §aLobby","§7TeamSpeak: §eBlockHeim.example\n§7Shop: §eshop.BlockHeim.example");
		
		// This runs one tick after the handler returns, and each setSidebar call replaces that
		// player's board in the map.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
				setSidebar(all);
				}
			}
		}.runTaskLater(this, 1);
		
		
		Player player = e.getPlayer();
		// A null join message stops the default join broadcast.
		e.setJoinMessage(null);
		tpspawn.run(player);
		// These rules and time changes apply to the whole world and are set again on every join.
		player.getWorld().setGameRuleValue("keepInventory", "true");
		player.getWorld().setGameRuleValue("doDaylightCycle", "false");
		player.getWorld().setGameRuleValue("mobGriefing", "false");
		player.getWorld().setTime(6000);
		// The biome at column 0,0 is set to ice plains on every join.
		player.getWorld().setBiome(0,0, Biome.ICE_PLAINS);
		player.getWorld().setTime(20000);
		player.setGameMode(GameMode.ADVENTURE);
		player.setMaxHealth(6);
		// Health is set after the maximum so that it lies within the new limit.
		player.setHealth(6);
		player.setExp(0);
		player.setLevel(0);
		player.setFoodLevel(20);
		player.setSaturation(0);
		player.getInventory().clear();
		Items.give(player);
		
		// Only players on the hide list hide the newcomer; everyone else sees them by default.
		for(Player auf : Bukkit.getOnlinePlayers()) {
			if(hide.contains(auf)) {
				auf.hidePlayer(player);
			}
		}

	}
	
	public static void Tab(Player p,String au, String ab) {
		// A null header or footer becomes an empty string so that the JSON still parses.
		if(au == null) {
			au = "";
		}
		if(ab == null) {
			ab = "";
		}
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		IChatBaseComponent header = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+au+"\"}");
		IChatBaseComponent footer = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+ab+"\"}");
		PacketPlayOutPlayerListHeaderFooter headerPacket = new PacketPlayOutPlayerListHeaderFooter(header);
		
		// the packet constructor only takes the header, the footer is set into field "b"
		try {
			Field field = headerPacket.getClass().getDeclaredField("b");
			
			field.setAccessible(true);
			field.set(headerPacket, footer);
		}catch (Exception err) {
			err.printStackTrace();
		}finally {
			// The send sits in finally, so the packet goes out even if setting the footer fails,
			// carrying only the header.
			connection.sendPacket(headerPacket);
		}
		
	}
	
	@EventHandler
	public void Leave(PlayerQuitEvent e) {
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
				setSidebar(all);
				}
			}
		}.runTaskLater(this, 1);
		Player player = e.getPlayer();
		e.setQuitMessage(null);
		// The leaver is shown again the players who are not hidden. A player on the hide or build
		// list, and the leaver's board, are also dropped, so the state does not carry over to the
		// next session.
		for(Player auf : Bukkit.getOnlinePlayers()) {
			if(!hide.contains(auf)) {
				player.showPlayer(auf);
			}
		}
		if(hide.contains(player)) {
			hide.remove(player);
		}
		build.remove(player);
		// Dropping the leaver's board stops the per-tick updater from reading config for a player
		// who has gone.
		boards.values().remove(player);
	
	}
	
	
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§3§lBlock§a§lHeim§c§l.example Lobby System §aDisabled");
		Bukkit.getConsoleSender().sendMessage("§2Von §lPixelFuchs");
		Bukkit.getConsoleSender().sendMessage(" ");
		
	}
	
	public void events() {
		// Each listener is a fresh instance that is given no reference to the plugin.
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new wkDListener(), this);
		pm.registerEvents(new NoFood(), this);
		pm.registerEvents(new WetterL(), this);
		pm.registerEvents(new wktot(), this);
		pm.registerEvents(new wki(), this);
		pm.registerEvents(new wktice(), this);
		pm.registerEvents(new wkbl(), this);
		pm.registerEvents(new wkoc(), this);
		pm.registerEvents(new wkuc(), this);
		pm.registerEvents(new ice(), this);
		pm.registerEvents(new wkrankl(), this);
		
	}
	
	public void befehle() {
		// getCommand returns null for a command missing from the plugin description, so every name
		// here must be declared there.
		this.getCommand("ts").setExecutor(this.ts);
	    this.getCommand("yt").setExecutor(this.yt);
		this.getCommand("setlocs").setExecutor(new wkbefehlslocs());
		this.getCommand("build").setExecutor(new wkbefehlbuild());
		this.getCommand("ping").setExecutor(this.ping);
		this.getCommand("report").setExecutor(this.report);
		this.getCommand("bc").setExecutor(this.bc);
		this.getCommand("coins").setExecutor(this.coins);
		this.getCommand("fly").setExecutor(this.fly);
		this.getCommand("pvp").setExecutor(this.pvp);
		this.getCommand("stats").setExecutor(new Stats(this));
		
		
	}
	
	public void loadConfig() {
		// With copyDefaults on, saveConfig writes the config to disk together with its default
		// values.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
}
