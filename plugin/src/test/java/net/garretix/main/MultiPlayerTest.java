/*
 * Checks that a win in the chat number game broadcasts, runs the win command, plays a sound and
 * ends the round.
 */
package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The chat number game. */
class MultiPlayerTest extends ConsoleTest {

	@Test
	void theExactNumberWinsAndEndsTheRound() throws Exception {
		edit("Global-Game: false", "Global-Game: true", "Number: -1", "Number: 42", "Commands-On-Win: false", "Commands-On-Win: true");
		// 042 does not win, so the guess is compared as typed, not as a number.
		assertEquals("<Bob> 41\n<Bob> 042\n", run("chat Bob 41", "chat Bob 042"));
		assertEquals("<Bob> 42\n[broadcast] §6Bob §aguessed the number!\n[console] say Bob won the number game\n[sound Bob] ANVIL_LAND\n",
				run("chat Bob 42"));
		assertTrue(config().contains("Global-Game: false\nGlobal-Games:\n  Number: -1\n"));
		// After the round ends, 42 is just chat.
		assertEquals("<Carl> 42\n", run("chat Carl 42"));
	}
}
