/*
 * Acts as another plugin that uses AtomicDeathHeads. One test drives the static public API for
 * special heads and prices. The other registers a listener that cancels the drop, sell and sign
 * events while a shared flag is set, and checks that nothing drops or sells until the flag is
 * cleared.
 */
package net.garretix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.garretix.main.api.AtomicDeathHeadsPublicAPI;
import net.garretix.main.api.PlayerDropHeadEvent;
import net.garretix.main.api.PlayerSellHeadEvent;
import net.garretix.main.api.PlayerSellSignEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

/** What another plugin does with AtomicDeathHeads: its public API and its events. */
class ApiTest extends ConsoleTest {

	@Test
	void publicApi() {
		// Built with the running plugin, looked up by its name, before any static call.
		new AtomicDeathHeadsPublicAPI((PlayerHeads) Bukkit.getPluginManager().getPlugin("AtomicDeathHeads"));
		AtomicDeathHeadsPublicAPI.setSpecial("Bob", 70);
		assertTrue(AtomicDeathHeadsPublicAPI.isSpecialHead("Bob"));
		assertEquals(70, AtomicDeathHeadsPublicAPI.getPrice("Bob"));
		assertFalse(AtomicDeathHeadsPublicAPI.percentageEnabled());
		assertEquals("1 SKULL_ITEM:3 owner=Bob name=§eBob lore=[ , §aWorth§7: §2$70,  ]",
				AtomicDeathHeadsPublicAPI.getHead("Bob").toString());
		AtomicDeathHeadsPublicAPI.removeSpecial("Bob", 70);
		assertFalse(AtomicDeathHeadsPublicAPI.isSpecialHead("Bob"));
		// With the special gone, the price falls back to default-price, which is 50 in the written
		// config.
		assertEquals(50, AtomicDeathHeadsPublicAPI.getPrice("Bob"));
	}

	@Test
	void anotherPluginCancelsDropAndSales() {
		// A one-element array lets the anonymous listener see the flag change between runs.
		boolean[] cancel = { true };
		Plugin other = new Plugin() {
		};
		// The listener is registered under this empty plugin, which is enabled first under the
		// name Other.
		Bukkit.getPluginManager().enable(other, "Other");
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onDrop(PlayerDropHeadEvent e) {
				if (cancel[0]) {
					e.setCancelled(true);
				}
			}

			@EventHandler
			public void onSell(PlayerSellHeadEvent e) {
				if (cancel[0]) {
					e.setCancelled(true);
				}
			}

			@EventHandler
			public void onSign(PlayerSellSignEvent e) {
				if (cancel[0]) {
					e.setCancelled(true);
				}
			}
		}, other);
		run("op Alice", "sign Alice [sell-head]");
		// With the drop cancelled, the kill prints no [drop] line.
		assertEquals("", run("kill Bob Alice"));
		cancel[0] = false;
		run("kill Bob Alice", "kill Bob Alice", "pickup Alice");
		cancel[0] = true;
		// Both sales are refused, so there is no money and the two stacked heads are still held.
		assertEquals("[balance Alice] 0.0\n[hand Alice] 2 " + HeadTest.BOB_HEAD,
				run("chat Alice /sellhead", "click Alice", "balance Alice", "hand Alice"));
		// a cancel holds for its own event only
		cancel[0] = false;
		// Two heads at 50 each pay $100.
		assertEquals("[to Alice] §aYou sold the head for §2$100\n", run("click Alice"));
	}
}
