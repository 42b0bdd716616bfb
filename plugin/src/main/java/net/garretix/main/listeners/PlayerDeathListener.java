/*
 * Drops the victim's skull, built by getPlayerSkull, where a player dies. With
 * Settings.killed-by-player on, the drop happens only when another player made the kill. In both
 * modes PlayerDropHeadEvent is dispatched first, and the static PlayerAPI.canceledplayerDrop flag
 * can suppress the drop.
 */
package net.garretix.main.listeners;

import net.garretix.main.PlayerHeads;
import net.garretix.main.api.PlayerAPI;
import net.garretix.main.api.PlayerDropHeadEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {
	
	private PlayerHeads plugin;
	
	public PlayerDeathListener(PlayerHeads plugin) {
		this.plugin = plugin;
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if(e.getEntity() instanceof Player) {
			Player p = e.getEntity();
			if(mustKilledPlayer()) {
				// getKiller yields null for deaths without a player killer, which fails
				// instanceof, so no head drops.
				if(p.getKiller() instanceof Player) {
					Player k = p.getKiller();
					// Killers are compared by name, so a player credited with their own kill drops
					// nothing.
					if(k.getName().equals(p.getName())) {
						return;
					}else {
						Bukkit.getPluginManager().callEvent(new PlayerDropHeadEvent(p));
						if(!(PlayerAPI.canceledplayerDrop)) {
							p.getWorld().dropItem(p.getLocation(), plugin.getPlayerInformation().getPlayerSkull(p));
						}
					}
				}
			}else{
				Bukkit.getPluginManager().callEvent(new PlayerDropHeadEvent(p));
				if(!(PlayerAPI.canceledplayerDrop)) {
					p.getWorld().dropItem(p.getLocation(), plugin.getPlayerInformation().getPlayerSkull(p));
				}
			}
		}
	}

	public boolean mustKilledPlayer() {
		return plugin.getConfig().getBoolean("Settings.killed-by-player");
	}
}
