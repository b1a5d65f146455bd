/*
 * Tests the edge paths behind the features with the same Lobby helper: no spawn saved yet,
 * permissions missing, commands typed at the console, and wrong arguments or an offline target.
 * Each test checks the exact reply lines and that nothing else changed.
 */
package at.zalnorel;

import static at.zalnorel.Lobby.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** The rules, branches and error paths that the jobs rest on. */
class RulesTest {

	/**
	 * With no locations.yml, the player keeps the world spawn, 0.5 64 0.5, but still gets the
	 * lobby state. No listener error line and no teleport line appear.
	 */
	@Test
	void joinBeforeAnySpawnIsSetStaysAtTheWorldsSpawnWithTheLobbyState() throws Exception {
		String out = new Lobby().run("join Ann", "show Ann");
		has(out, "[Ann] at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0, ADVENTURE, health 6.0 of 6.0", "[Ann] slot 0: COMPASS");
		assertFalse(out.contains("Could not pass"), out);
		assertFalse(out.contains("teleported"), out);
	}

	/**
	 * build and setlocs name the missing permission. fly and pvp silently do nothing, and the
	 * difficulty menu opens, but clicking 16 leaves EASY.
	 */
	@Test
	void missingPermissionsChangeNothing() throws Exception {
		Lobby lobby = new Lobby("locations.yml", LobbyTest.SPAWN);
		String out = lobby.run("join Ben", "say Ben /build", "say Ben /fly", "say Ben /pvp", "say Ben /setlocs sw", "use Ben 3", "click Ben 15",
				"click Ben 11", "click Ben 16", "show Ben");
		has(out, "[Ben] Du brauchst die Permission: wkbefehl.build", "[Ben] Du brauchst die Permission: wkbefehl.setlocs",
				"[Ben] opens menu §6Difficulty", "ADVENTURE", "flight false", "pvp false", "difficulty EASY");
		assertFalse(out.contains("Fliegen"), out);
	}

	/**
	 * Eleven commands give one of two replies each. The -1 limit keeps trailing empty pieces, so
	 * the count stays exact even when a reply ends the output.
	 */
	@Test
	void consoleCannotRunPlayerCommands() throws Exception {
		String out = new Lobby().run("build", "setlocs sw", "ts", "yt", "ping", "report Ann x", "bc hi", "coins", "fly", "pvp", "stats");
		has(out, "Du kannst den Command nur als Spieler ausführen\nDu kannst diesen befehl nur als Spieler ausführen");
		assertEquals(11, out.split("nur als Spieler ausführen", -1).length - 1, out);
	}

	/**
	 * The usage line appears twice: once for no argument and once for the unknown "tw".
	 */
	@Test
	void wrongArgumentsAndAnOfflineTargetGetTheirLines() throws Exception {
		String usage = "[Ann] /setlocs <sw, bw, co, qsg, secret, spawn, tr, ttt, gg, qj, mr, kp, kf, lb, cu, ht>\n";
		String out = new Lobby().run("join Ann op", "say Ann /report Ben", "say Ann /report Zed cheats", "say Ann /bc", "say Ann /build now",
				"say Ann /setlocs", "say Ann /setlocs tw", "say Ann /stats all");
		has(out, "[Ann] /report <Player> <Reason>\n[Ann] Spieler ist nicht Online!\n[Ann] /bc <Message>\n[Ann] /build\n" + usage + usage + "[Ann] /stats\n");
	}
}
