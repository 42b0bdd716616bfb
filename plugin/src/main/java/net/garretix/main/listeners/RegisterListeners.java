/*
 * Creates one instance of each of the four listeners and registers them with the Bukkit plugin
 * manager under the plugin. Calling registerEvents again would register a second set, and every
 * handler would then run twice.
 */
package net.garretix.main.listeners;

import net.GarreTix.Main.MultiPlayer;
import net.garretix.main.PlayerHeads;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class RegisterListeners {
	private PluginManager pl = Bukkit.getPluginManager();
	private PlayerHeads plugin;
	public RegisterListeners(PlayerHeads plugin) {
		this.plugin = plugin;
		this.pl = Bukkit.getPluginManager();
	}
	
	public void registerEvents() {
		pl.registerEvents(new PlayerDeathListener(plugin), plugin);
		pl.registerEvents(new CreateSignListener(plugin), plugin);
		pl.registerEvents(new ClickSignListener(plugin), plugin);
		pl.registerEvents(new MultiPlayer(), plugin);
	}

}
