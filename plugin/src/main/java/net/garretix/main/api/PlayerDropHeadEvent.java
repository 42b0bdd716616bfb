/*
 * A Bukkit event for one player whose cancelled flag is the static PlayerAPI.canceledplayerDrop,
 * not an instance field. All instances share that flag, so isCancelled reports the latest
 * setCancelled call made by any listener on any instance.
 */
package net.garretix.main.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/****************************************************************
 * Event for a head dropping on death; the cancelled state is kept
 * in PlayerAPI.
 *****************************************************************/
public class PlayerDropHeadEvent extends Event{
 Player p;
	public PlayerDropHeadEvent(Player p){
		this.p = p;
		// Every new event clears a cancel left over from the previous one.
		PlayerAPI.canceledplayerDrop = false;
	}
	public Player getPlayer(){
		return p;
	}

    public boolean isCancelled() {
        return PlayerAPI.canceledplayerDrop;
    }

    public void setCancelled(boolean cancel) {
    	PlayerAPI.canceledplayerDrop = cancel;
    }

	private static final HandlerList handlers = new HandlerList();

    @Override
     public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
