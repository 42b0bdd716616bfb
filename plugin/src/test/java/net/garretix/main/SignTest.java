package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Sell signs: creating one and selling by clicking it. */
class SignTest extends ConsoleTest {

	@Test
	void onlyASetupPlayerMakesASellSign() {
		assertEquals("[sign] [sell-head] |  |  | \n", run("sign Bob [sell-head]"));
		assertEquals("[sign] §0[§bSell Head§0] | §0§lRIGHT CLICK | §0§lTO SELL | §0§lPLAYER HEAD\n",
				run("op Alice", "sign Alice [sell-head]"));
	}

	@Test
	void clickingTheSignSellsTheHeldStackAtItsOwnersPrice() {
		run("op Alice", "chat Alice /heads setspecial Carol 70", "sign Alice [sell-head]", "kill Bob Alice", "kill Bob Alice",
				"pickup Alice", "rename Alice Carol");
		assertEquals("[to Alice] §aYou sold the head for §2$100\n[hand Alice] nothing\n[balance Alice] 100.0\n",
				run("click Alice", "hand Alice", "balance Alice"));
	}

	@Test
	void signSalePaysThePercentagePrice() throws Exception {
		edit("enabled: false", "enabled: true");
		// Bob sells his own heads: the message shows what is paid, not a share of the balance after it
		run("deposit Bob 1000", "sign Alice [sell-head]", "kill Bob Alice", "kill Bob Alice", "pickup Bob");
		assertEquals("[to Bob] §aYou sold the head for §2$500.0\n[balance Bob] 1500.0\n", run("click Bob", "balance Bob"));
	}

	@Test
	void anotherSignSellsNothing() {
		run("sign Alice [buy-head]", "kill Bob Alice", "pickup Alice");
		assertEquals("[hand Alice] 1 " + HeadTest.BOB_HEAD, run("click Alice", "hand Alice"));
	}
}
