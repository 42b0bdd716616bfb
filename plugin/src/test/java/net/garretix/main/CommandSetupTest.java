/*
 * Drives /heads as an op and as other senders. It covers help, setspecial and removespecial and
 * their effect on the prices of dropped heads, a reload after an on-disk edit, each refusal
 * message, and how repeated setspecial and removespecial change the special list and the Players
 * prices in config.yml.
 */
package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /heads and its subcommands. */
class CommandSetupTest extends ConsoleTest {

	@Test
	void headsSubcommands() throws Exception {
		run("op Alice");
		assertTrue(run("chat Alice /heads").endsWith("[to Alice] §bEnter help with §6/heads help\n"));
		assertTrue(run("chat Alice /heads help").contains("[to Alice] §a/heads setspecial <playerName> <Price>\n"));
		assertEquals("[to Alice] §aBob §ehas been added as a special head worth §b$70\n", run("chat Alice /heads setspecial Bob 70"));
		assertTrue(run("kill Bob Alice").contains("$70,"));
		assertEquals("[to Alice] §aBob §ehas been removed as a special head.\n", run("chat Alice /heads removespecial Bob"));
		assertTrue(run("kill Bob Alice").contains("$50,"));
		// Rewrites the default on disk and reloads, so the next head shows $80 without a restart.
		edit("default-price: 50", "default-price: 80");
		assertTrue(run("kill Bob Alice").contains("$80,"));
	}

	@Test
	void headsRefusals() throws Exception {
		run("op Alice");
		// The last two lines both come from /heads foo: first the plugin's own message, then the
		// usage that the command prints when its executor returns false.
		assertEquals("[to console] §cYou must be a player to execute this command.\n"
				+ "[to Bob] §cYou do not have permission to run this command.\n"
				+ "[to Alice] §cCorrect usage§7: §b/head setspecial <playerName> <price>\n"
				+ "[to Alice] §cCorrect usage§7: §b/head removespecial <playerName>\n"
				+ "[to Alice] §cabc is not a number!\n"
				+ "[to Alice] §cUnknown command try§7: /heads help\n"
				+ "[to Alice] /heads [help|reload|setspecial <playerName> <price>|removespecial <playerName>]\n",
				run("console heads reload", "chat Bob /heads setspecial Bob 5", "chat Alice /heads setspecial Bob",
						"chat Alice /heads removespecial", "chat Alice /heads setspecial Bob abc", "chat Alice /heads foo"));
		// None of the refused commands wrote Bob into the file.
		assertFalse(config().contains("Bob"));
	}

	@Test
	void setspecialChangesOnlyThePriceAndRemovespecialRemovesBoth() throws Exception {
		run("op Alice", "chat Alice /heads setspecial Bob 70", "chat Alice /heads setspecial Bob 90");
		// Bob appears once in the special list, and his price is the later 90.
		assertTrue(config().contains("special:\n  - Bob\n  Players:\n    Bob:\n      Price: 90\n"));
		// Sent as /head, which resolves to the same command.
		run("chat Alice /head removespecial Bob");
		assertTrue(config().contains("special: []\n"));
		assertFalse(config().contains("Price"));
	}
}
