package at.zalnorel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import standin.Console;
import standin.StandInServer;

/**
 * The plugin as the stand-in server loads it from target/classes, in a fresh plugins/ folder of
 * the tests' working directory, driven by the lines a console takes.
 */
class Lobby {
	static final Path DATA = Paths.get("plugins", "BlockHeimLobbySystem");
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final Console console;

	/** Starts the server; files given as name and text are written into the plugin's folder first. */
	Lobby(String... files) throws Exception {
		if(Files.exists(Paths.get("plugins"))) {
			try(Stream<Path> old = Files.walk(Paths.get("plugins"))) {
				// Reverse order deletes files before their folders, so each test starts with an
				// empty plugins folder.
				old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// Arguments come in pairs of file name and text; an odd count fails on files[i + 1].
		for(int i = 0; i < files.length; i += 2) {
			Files.createDirectories(DATA);
			Files.write(DATA.resolve(files[i]), files[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		// Autoflush, and UTF-8 to match the decoding in run, so § signs survive.
		PrintStream out = new PrintStream(bytes, true, "UTF-8");
		StandInServer server = new StandInServer(out);
		server.start(new File("../classes"));
		console = new Console(server, out);
	}

	/** Takes the lines one a tick, then one tick more, and returns what was printed since the last run. */
	String run(String... lines) {
		for(String line : lines) {
			console.type(line);
		}
		while(!console.idle()) {
			console.tick();
		}
		console.tick();
		String out = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		// Reset so the next run returns only its own output.
		bytes.reset();
		return out;
	}

	/** Asserts that out holds each of the parts. */
	static void has(String out, String... parts) {
		for(String part : parts) {
			assertTrue(out.contains(part), "no \"" + part + "\" in:\n" + out);
		}
	}

	/** What the plugin wrote to that file of its folder. */
	static String file(String name) throws IOException {
		return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
	}
}
