/*
 * Turns a freshly written sign whose first line is "[sell-head]" into a sell sign by writing the
 * colored configured Sign lines onto it, for players with the setup permission.
 */
package net.garretix.main.listeners;

import java.util.List;

import net.garretix.main.PlayerHeads;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class CreateSignListener implements Listener {
	
	private PlayerHeads plugin;
	public CreateSignListener(PlayerHeads plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onCreate(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[sell-head]")) {
			if(e.getPlayer().hasPermission("specialheads.setup")) {
				final Sign s = (Sign)e.getBlock().getState();
				// Lines are written only when the config holds at most four, the number of lines a
				// sign has; otherwise the sign keeps the typed text.
				if (this.getLines().size() <= 4) {
					for (int i = 0; i < this.getLines().size(); i++) {
						s.setLine(i, this.colo(this.getLines().get(i)));
						// Each task runs 10 ticks later, after the event has finished, and pushes
						// the whole state, so n configured lines schedule the same update n times.
						Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
							public void run() {
								s.update();
							  }
						},10);
					}
					return;
				} 
			} 
		} 
	}
	
	public String colo(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	public List<String> getLines() {
		return plugin.getConfig().getStringList("Settings.messages.Sign");
	}
}
