package net.garretix.main.api;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/****************************************************************
 * Event for selling through a sign; the cancelled state is kept
 * in PlayerAPI.
 *****************************************************************/
public class PlayerSellSignEvent extends Event{
 Player p;
 Sign s;
	public PlayerSellSignEvent(Player p, Sign s){
		this.p = p;
		PlayerAPI.canceledSellSign = false;
		this.s = s;
	}
	public Player getPlayer(){
		return p;
	}

    /**
     * The cancelled state lives in PlayerAPI.canceledSellSign, which the constructor clears, so it
     * holds for this event until the next one is made.
     */
    public boolean isCancelled() {
        return PlayerAPI.canceledSellSign;
    }

    public Sign getSign(){
    	return s;
    }
    
    public void setCancelled(boolean cancel) {
    	PlayerAPI.canceledSellSign = cancel;
    }
	
	/**
	 * Bukkit looks up listeners through the static getHandlerList, which must return the same list
	 * as getHandlers.
	 */
	private static final HandlerList handlers = new HandlerList();
    
    @Override
     public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
