/*
 * Brings an existing config up to date by adding four groups it may lack: the sell-sign lines, the
 * percentage pricing pair and two worth messages. Each is written with its default and saved at
 * once, and keys that are already present are never overwritten.
 */
package net.garretix.main.config;

import java.util.ArrayList;
import java.util.List;

import net.garretix.main.PlayerHeads;

public class ConfigUpdater {
	
	private PlayerHeads plugin;
	
	public ConfigUpdater(PlayerHeads plugin) {
		this.plugin = plugin;
	}
	
	public void updateConfig() {
		if(!(plugin.getConfig().contains("Settings.messages.Sign"))) {
			List<String> msg = new ArrayList<>();
			msg.add("&0[&bSell Head&0]");
			msg.add("&0&lRIGHT CLICK");
			msg.add("&0&lTO SELL");
			msg.add("&0&lPLAYER HEAD");
			plugin.getConfig().set("Settings.messages.Sign", msg);
			plugin.saveConfig();
		}
		// This checks the whole section, so a section holding only enabled or only percent is left
		// without the other.
		if(!(plugin.getConfig().contains("Settings.percentage"))) {
			plugin.getConfig().set("Settings.percentage.enabled", false);
			plugin.getConfig().set("Settings.percentage.percent", 25);
			plugin.saveConfig();
		}
		if(!(plugin.getConfig().contains("Settings.messages.head-worth-percent"))) {
			plugin.getConfig().set("Settings.messages.head-worth-percent", "&eof &b%player%'s &ebalance.");
			plugin.saveConfig();
		}
		if(!(plugin.getConfig().contains("Settings.messages.percent-head-worth"))) {
			plugin.getConfig().set("Settings.messages.percent-head-worth", "&cWorth&7: &4");
			plugin.saveConfig();
		}
	}
}
