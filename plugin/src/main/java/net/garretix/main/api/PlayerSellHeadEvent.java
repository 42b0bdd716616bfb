/*
 * The sell counterpart of the drop event carries one player. Its cancelled state is the static
 * PlayerAPI.canceledplayerSell, which every instance shares, so isCancelled reports the last
 * setCancelled call from any listener.
 */
package net.garretix.main.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/****************************************************************
 * Event for selling a head; the cancelled state is kept
 * in PlayerAPI.
 *****************************************************************/
public class PlayerSellHeadEvent extends Event{
 Player p;
	public PlayerSellHeadEvent(Player p){
		this.p = p;
		// A new event starts uncancelled even if the last sale was cancelled.
		PlayerAPI.canceledplayerSell = false;
	}
	public Player getPlayer(){
		return p;
	}

    public boolean isCancelled() {
        return PlayerAPI.canceledplayerSell;
    }

    public void setCancelled(boolean cancel) {
    	PlayerAPI.canceledplayerSell = cancel;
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
