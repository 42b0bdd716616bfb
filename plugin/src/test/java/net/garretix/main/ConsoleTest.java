package net.garretix.main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with the plugin of target/classes and plays console lines on it. */
abstract class ConsoleTest {
	static final Path CONFIG = Path.of("plugins", "AtomicDeathHeads", "config.yml");
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;
	/** What the server printed as it started. */
	String started;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		server = new Server(true, "target/classes");
		started = run();
	}

	@AfterEach
	void stop() {
		server.stop();
		System.setOut(stdout);
	}

	/** Plays the lines and returns what was printed since the last call. */
	String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		String out = printed.toString(StandardCharsets.UTF_8);
		printed.reset();
		return out;
	}

	String config() throws IOException {
		return Files.readString(CONFIG);
	}

	/** Edits config.yml on disk, as an admin would, and reloads it with /heads as op Alice. */
	void edit(String... fromTo) throws IOException {
		String config = config();
		for (int i = 0; i < fromTo.length; i += 2) {
			config = config.replace(fromTo[i], fromTo[i + 1]);
		}
		Files.writeString(CONFIG, config);
		run("op Alice", "chat Alice /heads reload");
	}
}
