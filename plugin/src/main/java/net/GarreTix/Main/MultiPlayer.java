/*
 * Runs a chat guessing round from the plugin config: while Global-Game is true, a message equal to
 * the stored number wins, triggering broadcasts, optional console commands and a sound, then the
 * round is closed.
 */
package net.GarreTix.Main;

import net.garretix.main.PlayerHeads;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class MultiPlayer implements Listener {

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		if (PlayerHeads.instance.getConfig().getBoolean("Global-Game")) {
			int randomnumber = PlayerHeads.instance.getConfig().getInt("Global-Games.Number");
			// Exact text match only, so "42 " or "042" does not win against 42.
			if (e.getMessage().contentEquals(randomnumber + "")) {
				for (String s : PlayerHeads.instance.getConfig().getStringList("GlobalCorrect-Message")) {
					s = s.replace("%player%", p.getName());
					s = s.replaceAll("&", "§");
					Bukkit.broadcastMessage(s);
				}
				if (PlayerHeads.instance.getConfig().getBoolean("Commands-On-Win")) {
					for (String s : PlayerHeads.instance.getConfig().getStringList("CommandsOnWin")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
					}
				}
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 10, 10);
				// Clearing the flag ends the round, so later identical messages are ignored, and
				// saveConfig persists it.
				PlayerHeads.instance.getConfig().set("Global-Game", false);
				PlayerHeads.instance.getConfig().set("Global-Games.Number", -1);
				PlayerHeads.instance.saveConfig();
				return;
			}
		}

	}
}
