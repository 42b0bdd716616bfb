/* Stand-in for Vault's economy: balances kept in memory while the server runs. */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(String player) {
		return balances.getOrDefault(player, 0.0);
	}

	public void depositPlayer(String player, double amount) {
		balances.put(player, getBalance(player) + amount);
	}

	public void depositPlayer(Player player, double amount) {
		depositPlayer(player.getName(), amount);
	}
}
