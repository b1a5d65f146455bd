/*
 * Drives the plugin end to end through the Lobby helper, one test per feature. Each test builds a
 * fresh Lobby, which wipes the plugins folder and can seed locations.yml or config.yml first. It
 * then feeds console lines through run and checks the printed text with has and assertFalse, or a
 * saved file with Lobby.file. run clears its buffer only after reading it, so the first run's
 * output also holds everything printed while the server started, and each later run holds only its
 * own lines.
 */
package at.zalnorel;

import static at.zalnorel.Lobby.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import at.zalnorel.utils.ScoreboardM;

import org.junit.jupiter.api.Test;

/** One test a job, through the plugin as the stand-in server loads it. */
class LobbyTest {
	/**
	 * YAML for locations.yml with one Spawn section; setlocs later saves the player's location
	 * after the join teleport, so these same numbers come back in the saved TTT entry.
	 */
	static final String SPAWN = "Spawn: {X: 10.0, Y: 70.0, Z: -3.0, Yaw: 90.0, Pitch: 0.0, World: world}\n";
	/**
	 * The exact text that CraftPlayer.teleport prints via Location.toString when a player lands on
	 * the seeded spawn.
	 */
	static final String AT_SPAWN = "teleported to world 10.0 70.0 -3.0 yaw 90.0 pitch 0.0";

	/**
	 * Uses an op so no permission check stops a command. Any "Unknown" or "internal error" text in
	 * the output would mean a command is not registered or its handler failed. The closing "stop"
	 * line makes the disable message land in the same output as the enable message printed at
	 * start-up.
	 */
	@Test
	void enableWritesFilesAndRegistersEveryCommandThenDisable() throws Exception {
		Lobby lobby = new Lobby();
		// Both files exist before any player joins, so enabling alone creates them.
		assertTrue(Files.exists(Lobby.DATA.resolve("config.yml")));
		assertTrue(Files.exists(Lobby.DATA.resolve("locations.yml")));
		String out = lobby.run("join Ann op", "say Ann /ts", "say Ann /yt", "say Ann /setlocs spawn", "say Ann /build", "say Ann /ping",
				"say Ann /report", "say Ann /bc", "say Ann /coins", "say Ann /fly", "say Ann /pvp", "say Ann /stats", "stop");
		has(out, "Lobby System §aEnabled", "Lobby System §aDisabled");
		assertFalse(out.contains("Unknown"), out);
		assertFalse(out.contains("internal error"), out);
	}

	/**
	 * Hid uses slot 1 before Ann joins, and "[Hid] sees: []" then shows that hiding also covers a
	 * player who joins afterwards. The expected lines cover, in order: no join broadcast, tab
	 * header, spawn teleport, lobby state (health 6 of 6, adventure), world rules, the five hotbar
	 * items with Ann's own head in slot 8, and the rank on the sidebar.
	 */
	@Test
	void joinSendsToSpawnWithLobbyStateHotbarSidebarAndRank() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Hid", "use Hid 1");
		String out = lobby.run("join Ann wkp.admin,Admin", "show Ann", "show Hid");
		assertFalse(out.contains("joined the game"), out);
		has(out, "[Ann] tab header: §eBlockHeim.example Network §7- §aLobby footer: §7TeamSpeak: §eBlockHeim.example\n§7Shop: §eshop.BlockHeim.example",
				"[Ann] " + AT_SPAWN,
				"[Ann] at world 10.0 70.0 -3.0 yaw 90.0 pitch 0.0, ADVENTURE, health 6.0 of 6.0, food 20, saturation 0.0, exp 0.0, level 0, "
						+ "flight false, list name §cAdmin \ufffd? Ann, ",
				"[Ann] world time 20000, rules {doDaylightCycle=false, keepInventory=true, mobGriefing=false}, pvp false, difficulty EASY, "
						+ "weather clear, biome at 0,0 ICE_PLAINS",
				"[Ann] slot 0: COMPASS:0 x1 \"§aTeleporter\"\n[Ann] slot 1: BLAZE_ROD:0 x1 \"§6Spieler verstecken\"\n"
						+ "[Ann] slot 3: CHEST:0 x1 \"§5Extras\"\n[Ann] slot 7: NETHER_STAR:0 x1 \"§aLobbies\"\n"
						+ "[Ann] slot 8: SKULL_ITEM:3 x1 \"owo\" owner Ann\n[Ann] menu: none",
				"[Ann] sidebar: §3§lBLOCK§a§lHEIM§c§l.EXAMPLE | §a  | §fDein Rang: | §cAdmin | §b  | §fCoins: | §e0 | §c  | §fOnlinezeit: | §b0§7h§b"
						+ " | §e  | §fFreunde: | §a0§7/0  | §d ",
				"[Hid] sees: []");
	}

	/**
	 * Ann's quit must rebuild Ben's sidebar and drop Ann from what Ben sees.
	 */
	@Test
	void quitHasNoMessageAndRebuildsTheSidebarsOfThoseLeft() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann", "join Ben");
		// Runs between the two runs and outside any console line, so anything it prints is
		// returned by the next run.
		new ScoreboardM().set();
		String out = lobby.run("quit Ann", "show Ben");
		assertFalse(out.contains("left the game"), out);
		has(out, "[Ben] sidebar: §3§lBLOCK§a§lHEIM", "[Ben] sees: []");
	}

	/**
	 * Ann is seeded at 2 h 59 min, so one more counted minute makes 60, which rolls into 3 h 0
	 * min. Ben has no entry, so he starts a new one at 1 minute.
	 */
	@Test
	void onlineTimeCountsMinutesEveryMinuteAndRollsSixtyIntoAnHour() throws Exception {
		Lobby lobby = new Lobby("config.yml", "Ann:\n  hours: 2\n  minutes: 59\n");
		String out = lobby.run("join Ann", "join Ben", "wait 1200", "show Ann");
		// The seeded keys keep their order because the configuration keeps insertion order. Ben's
		// section starts with minutes, so his minutes key is written before any other key.
		has(Lobby.file("config.yml"), "Ann:\n  hours: 3\n  minutes: 0\n", "Ben:\n  minutes: 1\n");
		has(out, "§fOnlinezeit: | §b3§7h§b");
	}

	/**
	 * Each of the three commands ends with its own sound line. A player with no stored coins is
	 * shown 0.
	 */
	@Test
	void tsYtAndCoinsSendTheirLinesAndSound() throws Exception {
		String out = new Lobby().run("join Ann", "say Ann /ts", "say Ann /yt", "say Ann /coins");
		has(out, "[Ann] §f----------------\n[Ann] §2Mc-Network.example\n[Ann] §f----------------\n[Ann] sound LEVEL_UP",
				"[Ann] §2200Abos\n[Ann] §f----------------\n[Ann] sound EXPLODE", "[Ann] §7Du hast §50 §7Coins\n[Ann] sound LEVEL_UP");
	}

	/**
	 * Any run of digits passes, so the test does not depend on the measured value. (?s) lets .*
	 * cross line breaks.
	 */
	@Test
	void pingShowsTheMeasuredLatency() throws Exception {
		String out = new Lobby().run("join Ann", "say Ann /ping");
		assertTrue(out.matches("(?s).*\\[Ann\\] §2Dein Ping: \\d+\n.*"), out);
	}

	/**
	 * Only Mod holds the notify permission, so only Mod gets the notice, and Ben, the target, gets
	 * nothing. The expected "Grund:cheats a lot " shows each reason word followed by a space.
	 */
	@Test
	void reportNotifiesTheModeratorsAndConfirms() throws Exception {
		Lobby lobby = new Lobby();
		lobby.run("join Mod wkbefehl.report.notify", "join Ann", "join Ben");
		String out = lobby.run("say Ann /report Ben cheats a lot");
		has(out, "[Mod] Der SpielerAnnhat den SpielerBenReportet!\n[Mod] Grund:cheats a lot \n[Mod] sound LEVEL_UP",
				"[Ann] Report erfolgreich erstellt :D");
		assertFalse(out.contains("[Ben] Der"), out);
	}

	/**
	 * The expected order is each player in join order, then the console, each with a trailing
	 * space after the message.
	 */
	@Test
	void broadcastReachesEveryoneAndTheConsole() throws Exception {
		Lobby lobby = new Lobby();
		lobby.run("join Ann", "join Ben");
		has(lobby.run("say Ann /bc hello all"), "[Ann] Broadcast | hello all \n[Ben] Broadcast | hello all \nBroadcast | hello all \n");
	}

	/**
	 * The second run toggles back, so the same command alternates between the two messages and
	 * flight states.
	 */
	@Test
	void flyTogglesFlight() throws Exception {
		Lobby lobby = new Lobby();
		lobby.run("join Ann fly.w");
		has(lobby.run("say Ann /fly", "show Ann"), "[Ann] §6[System] | Du kannst nun Fliegen", "flight true");
		has(lobby.run("say Ann /fly", "show Ann"), "[Ann] §6[System] | Du kannst nun nicht mehr Fliegen", "flight false");
	}

	@Test
	void pvpTurnsTheWorldsPvpOn() throws Exception {
		has(new Lobby().run("join Ann wkbefehl.pvp", "say Ann /pvp", "show Ann"), "[Ann] §7Du bist nun im PvP Modus!", "pvp true");
	}

	/**
	 * While Ann builds, her four events go through and Ben's are cancelled. Her hotbar is empty
	 * and she is in creative mode. A second /build cancels her placing again, restores adventure
	 * mode and gives back the compass.
	 */
	@Test
	void buildModeLetsOnlyBuildersPlaceBreakDropAndPickUp() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann wkbefehl.build", "join Ben");
		String out = lobby.run("say Ann /build", "place Ann", "break Ann", "drop Ann", "pickup Ann", "place Ben", "break Ben", "drop Ben",
				"pickup Ben", "show Ann");
		has(out, "[Ann] Du Kannst nun Bauen!", "[Ann] BlockPlaceEvent went through", "[Ann] BlockBreakEvent went through",
				"[Ann] PlayerDropItemEvent went through", "[Ann] PlayerPickupItemEvent went through", "[Ben] BlockPlaceEvent cancelled",
				"[Ben] BlockBreakEvent cancelled", "[Ben] PlayerDropItemEvent cancelled", "[Ben] PlayerPickupItemEvent cancelled", "CREATIVE");
		// No "[Ann] slot" line at all means every slot of her inventory is empty in build mode.
		assertFalse(out.contains("[Ann] slot"), out);
		out = lobby.run("say Ann /build", "place Ann", "show Ann");
		has(out, "[Ann] Du kannst nicht mehr Bauen!", "[Ann] BlockPlaceEvent cancelled", "ADVENTURE", "[Ann] slot 0: COMPASS");
	}

	/**
	 * Pairs each setlocs name with its teleporter slot by index; for example, "TTT" goes with slot
	 * 3. Each pair runs separately, so every save is followed by a click that must already reach
	 * the saved place without a reload.
	 */
	@Test
	void setlocsSavesEveryTeleporterPlaceAndTheTeleporterUsesItAtOnce() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann op");
		String[] names = {"sw", "bw", "co", "qsg", "spawn", "tr", "TTT", "gg", "qj", "mr", "kp", "kf", "lb", "cu", "ht"};
		int[] slots = {11, 15, 36, 20, 22, 29, 3, 39, 4, 5, 41, 24, 33, 8, 44};
		for(int i = 0; i < names.length; i++) {
			has(lobby.run("say Ann /setlocs " + names[i], "use Ann 0", "click Ann " + slots[i]), "[Ann] Du hast die Location erfolgreich gesetzt!",
					"[Ann] " + AT_SPAWN + "\n[Ann] sound ENDERMAN_TELEPORT");
		}
		// The key is saved exactly as typed ("TTT"), in block style, with all six fields.
		has(Lobby.file("locations.yml"), "TTT:\n  X: 10.0\n  Y: 70.0\n  Z: -3.0\n  Yaw: 90.0\n  Pitch: 0.0\n  World: world\n");
	}

	@Test
	void statsShowsTheStoredHoursAndMinutes() throws Exception {
		// Flow-style YAML in the seed loads the same as block style; 4 and 7 come back as "4h
		// 7min".
		has(new Lobby("config.yml", "Ann: {hours: 4, minutes: 7}\n").run("join Ann", "say Ann /stats"), "[Ann] owo4h 7min");
	}

	/**
	 * The second use right after the first gets the wait message. Thread.sleep lets 3.1 seconds of
	 * wall-clock time pass with no ticks, so the cooldown must be measured in real time and last
	 * no longer than that.
	 */
	@Test
	void blazeRodHidesEveryoneAndTheStickShowsThemAfterTheCooldown() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann", "join Ben");
		has(lobby.run("use Ann 1", "show Ann", "use Ann 1"), "[Ann] slot 1: STICK:0 x1 \"§6Spieler unsichtbar\"", "[Ann] sees: []",
				"[Ann] §cWarte einen Moment");
		Thread.sleep(3100);
		has(lobby.run("use Ann 1", "show Ann"), "[Ann] slot 1: BLAZE_ROD:0 x1 \"§6Spieler verstecken\"", "[Ann] sees: [§7Spieler \ufffd? Ben]");
	}

	/**
	 * Slot 11 is the sw slot in the setlocs test; with only Spawn seeded, clicking it gives the
	 * "no location" line instead of a teleport.
	 */
	@Test
	void teleporterShowsFifteenGamesAndSaysWhenNoLocationIsSet() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann");
		String out = lobby.run("use Ann 0", "show Ann", "click Ann 11");
		has(out, "[Ann] opens menu §aTeleporter", "[Ann] menu slot 3: STICK:0 x1 \"§4TTT\"", "[Ann] menu slot 44: MONSTER_EGG:120 x1 \"§bHaustiertrainer\"",
				"[Ann] Es wurde noch keine Location gesetzt");
		// Splitting on the marker gives one more piece than there are markers, so 16 pieces mean
		// 15 menu slots. The exact count also proves that the menu was listed only once.
		assertEquals(15, out.split("menu slot").length - 1, out);
	}

	/**
	 * Seeds an SC section at 1, 2, 3 for the secret teleport, and Ann holds both the flight and
	 * difficulty permissions. Clicking 15 toggles flight, 11 then 16 sets HARD through the
	 * difficulty menu, and 13 teleports to SC.
	 */
	@Test
	void extrasToggleFlightSetDifficultyAndTeleportToTheSecret() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN + "SC: {X: 1.0, Y: 2.0, Z: 3.0, Yaw: 0.0, Pitch: 0.0, World: world}\n");
		lobby.run("join Ann fly.w,wkb.h");
		has(lobby.run("use Ann 3", "click Ann 15", "show Ann"), "[Ann] opens menu §5Extras", "[Ann] §6[System] | Du kannst nun Fliegen", "flight true");
		has(lobby.run("use Ann 3", "click Ann 11", "click Ann 16", "show Ann"), "[Ann] opens menu §6Difficulty", "difficulty HARD");
		has(lobby.run("use Ann 3", "click Ann 13"), "[Ann] teleported to world 1.0 2.0 3.0");
	}

	/**
	 * 17 slots, counted the same way as in the teleporter test, with Ann's own head in slot 21.
	 */
	@Test
	void lobbiesOpensAMenuOfHeads() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann");
		String out = lobby.run("use Ann 7", "show Ann");
		has(out, "[Ann] opens menu §aLobbies", "[Ann] menu slot 21: SKULL_ITEM:3 x1 \"owo\" owner Ann");
		assertEquals(17, out.split("menu slot").length - 1, out);
	}

	/**
	 * Even for an op, a click is denied, damage and hunger are cancelled so health stays 6 and
	 * food 20, rain is cancelled while sun goes through (weather stays clear both times), and
	 * death prints no message. The compass is still in slot 0 afterwards.
	 */
	@Test
	void lobbyIsProtectedFromClicksDamageHungerRainAndDeathMessages() throws Exception {
		Lobby lobby = new Lobby("locations.yml", SPAWN);
		lobby.run("join Ann op");
		String out = lobby.run("click Ann 0", "damage Ann", "hunger Ann", "rain", "sun", "die Ann", "show Ann");
		has(out, "[Ann] click denied", "[Ann] EntityDamageEvent cancelled", "[Ann] FoodLevelChangeEvent cancelled",
				"WeatherChangeEvent cancelled\nweather: clear", "WeatherChangeEvent went through\nweather: clear", "no death message",
				"health 6.0 of 6.0, food 20", "[Ann] slot 0: COMPASS");
	}

	/**
	 * A non-op gets the stock unknown-command text for /pl and /help but "Unknown Command" for
	 * /foo; an op typing /pl gets "Unknown Command" too. All four replies must appear in this
	 * order.
	 */
	@Test
	void hiddenAndUnknownCommandsLookUnknown() throws Exception {
		Lobby lobby = new Lobby();
		lobby.run("join Ann", "join Op op");
		String out = lobby.run("say Ann /pl", "say Op /pl", "say Ann /help", "say Ann /foo");
		has(out, "[Ann] Unknown command. Type /help for help.\n[Op] Unknown Command\n[Ann] Unknown command. Type /help for help.\n[Ann] Unknown Command");
	}

	/**
	 * Owner and Admin chat gets the bold green format, while a plain player's text is unchanged.
	 */
	@Test
	void chatCarriesTheRank() throws Exception {
		has(new Lobby().run("join Own Owner", "join Adm Admin", "join Pla", "say Own hi", "say Adm hi", "say Pla hi"),
				"§4Owner \ufffd? Own: §a§lhi", "§cAdmin \ufffd? Adm: §a§lhi", "§7Spieler \ufffd? Pla: hi");
	}

	/**
	 * server.admin puts Ann in the 01Admin team and Ben, without it, in 02Spieler. Ann sees Ben
	 * with his team prefix before his list name.
	 */
	@Test
	void scoreboardSetPutsEveryoneInATeamByPermission() throws Exception {
		Lobby lobby = new Lobby();
		lobby.run("join Ann server.admin", "join Ben");
		new ScoreboardM().set();
		has(lobby.run("show Ann"), "[Ann] teams: 01Admin \"Admin | \" [Ann] 02Spieler \"Spieler | \" [Ben]", "[Ann] sees: [Spieler | §7Spieler \ufffd? Ben]");
	}
}
