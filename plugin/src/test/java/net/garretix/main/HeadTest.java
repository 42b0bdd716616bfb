/*
 * Checks head drops on death and the killed-by-player rule. It also checks that /sellhead sells
 * the whole held stack at the default, special or percentage price, and checks its refusals.
 */
package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Head drop on death and /sellhead. */
class HeadTest extends ConsoleTest {
	/**
	 * Bob's head at the default price of 50, without the stack count and with the newline the
	 * server prints.
	 */
	static final String BOB_HEAD = "SKULL_ITEM:3 owner=Bob name=§eBob lore=[ , §aWorth§7: §2$50,  ]\n";

	@Test
	void headDropsWhenKilledByAnotherPlayer() {
		assertEquals("[drop] 1 " + BOB_HEAD, run("kill Bob Alice"));
	}

	@Test
	void killedByPlayerRule() throws Exception {
		// Bob is killed by himself, then with no killer: no drop happens while killed-by-player is
		// true.
		assertEquals("", run("kill Bob Bob", "kill Bob"));
		edit("killed-by-player: true", "killed-by-player: false");
		assertEquals("[drop] 1 " + BOB_HEAD, run("kill Bob"));
	}

	@Test
	void sellheadSellsTheHeldStack() {
		run("kill Bob Alice", "kill Bob Alice", "pickup Alice");
		// Two stacked heads at 50 pay $100 and empty the hand.
		assertEquals("[to Alice] §aYou sold the head for §2$100\n[hand Alice] nothing\n[balance Alice] 100.0\n",
				run("chat Alice /sellhead", "hand Alice", "balance Alice"));
	}

	@Test
	void specialPriceTimesTheAmount() {
		run("op Alice", "chat Alice /heads setspecial Bob 70", "kill Bob Alice", "kill Bob Alice", "pickup Alice");
		assertEquals("[to Alice] §aYou sold the head for §2$140\n", run("chat Alice /sellhead"));
	}

	@Test
	void percentagePriceIsAPartOfTheOwnersBalance() throws Exception {
		edit("enabled: false", "enabled: true", "percent: 25", "percent: 70");
		run("deposit Bob 100.5");
		assertEquals("[drop] 1 SKULL_ITEM:3 owner=Bob name=§eBob lore=[ , §cWorth§7: §470% §eof §bBob's §ebalance.,  ]\n",
				run("kill Bob Alice"));
		run("kill Bob Alice", "pickup Alice");
		// Each head is worth 70% of Bob's 100.5, which is 70.35, so two heads pay $140.7.
		assertEquals("[to Alice] §aYou sold the head for §2$140.7\n", run("chat Alice /sellhead"));
	}

	@Test
	void sellheadRefusals() {
		assertEquals("[to console] §cYou must be a player to execute this command.\n"
				+ "[to Alice] §cYou must hold a player head to sell it.\n", run("console sellhead", "chat Alice /sellhead"));
		run("kill Bob Alice", "pickup Alice");
		// An extra argument gets the usage line, and the head stays in hand.
		assertEquals("[to Alice] /sellhead\n[hand Alice] 1 " + BOB_HEAD, run("chat Alice /sellhead now", "hand Alice"));
	}
}
