package at.zalnorel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** One test a job, through the plugin as the stand-in server loads it. */
class LobbyTest {

	@Test
	void enableWritesFilesAndRegistersEveryCommandThenDisable() throws Exception {
		Lobby lobby = new Lobby();
		assertTrue(Files.exists(Lobby.DATA.resolve("config.yml")));
		assertTrue(Files.exists(Lobby.DATA.resolve("locations.yml")));
		String out = lobby.run("join Ann op", "say Ann /ts", "say Ann /yt", "say Ann /setlocs spawn", "say Ann /build", "say Ann /ping",
				"say Ann /report", "say Ann /bc", "say Ann /coins", "say Ann /fly", "say Ann /pvp", "stop");
		assertTrue(out.contains("Lobby System §aEnabled"), out);
		assertFalse(out.contains("Unknown"), out);
		assertFalse(out.contains("internal error"), out);
		assertTrue(out.contains("Lobby System §aDisabled"), out);
	}
}
