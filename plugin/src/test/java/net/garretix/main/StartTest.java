/*
 * Checks startup with and without Vault. Enabling writes every default key to config.yml, stopping
 * disables the plugin, and a missing economy disables it at once.
 */
package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class StartTest extends ConsoleTest {

	@Test
	void enablesWithVaultWritesConfigAndDisablesOnStop() throws Exception {
		assertEquals("AtomicDeathHeads has been enabled.\n", started);
		String config = config();
		for (String key : new String[] { "default-price: 50", "killed-by-player: true", "head-color:", "head-worth:", "sold:",
				"cannot-be-sold:", "special: []", "Global-Game: false", "Number: -1", "GlobalCorrect-Message:",
				"Commands-On-Win: false", "CommandsOnWin:", "Sign:\n    - '&0[&bSell Head&0]'", "enabled: false",
				"percent: 25", "head-worth-percent:", "percent-head-worth:" }) {
			assertTrue(config.contains(key), key);
		}
		server.stop();
		assertEquals("AtomicDeathHeads has been disabled.\n", run());
	}

	@Test
	void withoutVaultDisablesItself() throws Exception {
		// The first server is stopped and its output drained before a second one starts without
		// Vault.
		server.stop();
		run();
		server = new Server(false, "target/classes");
		assertEquals("AtomicDeathHeads ERROR Vault does not seem to be present.\nAtomicDeathHeads has been disabled.\n", run());
		// Both commands stay silent because their plugin is disabled, and op itself prints
		// nothing.
		assertEquals("", run("op Alice", "chat Alice /heads", "chat Alice /sellhead"));
	}
}
