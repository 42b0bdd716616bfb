/*
 * Computes a percentage of a player's economy balance, taking the percent and an on/off switch
 * from the config.
 */
package net.garretix.main.percent;

import net.garretix.main.PlayerHeads;

public class PlayerPercentPrice {
	
	private PlayerHeads plugin;
	
	public PlayerPercentPrice(PlayerHeads plugin) {
		this.plugin = plugin;
	}
	
	public double getMoney(String player) {
		return plugin.getEconomy().getBalance(player);
	}
	public int getPercent() {
		return plugin.getConfig().getInt("Settings.percentage.percent");
	}
	public double getOfficialMoney(String player) {
		// getMoney returns a double, so the division is not truncated: a balance of 250.0 at 20
		// percent gives 50.0.
		return getMoney(player) * getPercent() / 100;
	}
	public boolean enabled() {
		return plugin.getConfig().getBoolean("Settings.percentage.enabled");
	}

}
