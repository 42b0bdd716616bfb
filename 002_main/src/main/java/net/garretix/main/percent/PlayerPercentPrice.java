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
		int k = (int) (getMoney(player) * (float) (getPercent()/100f));
		return k;
	}
	public boolean enabled() {
		return plugin.getConfig().getBoolean("Settings.percentage.enabled");
	}

}
