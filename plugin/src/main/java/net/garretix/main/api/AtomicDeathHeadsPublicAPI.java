package net.garretix.main.api;

import net.garretix.main.PlayerHeads;

import org.bukkit.inventory.ItemStack;

/****************************************************************
 * This is the public API which will be used by developers.
 *****************************************************************/
public class AtomicDeathHeadsPublicAPI {
	 
	/**
	 * Set only by the constructor. Every static method below throws NullPointerException until an
	 * instance has been created.
	 */
	public static PlayerHeads plugin;
	public AtomicDeathHeadsPublicAPI(PlayerHeads plugin){
		AtomicDeathHeadsPublicAPI.plugin = plugin;
		
	}
	//Returns the price of the player head
	public static double getPrice(String PlayerName){
		// Percent pricing, when enabled, takes precedence over both special and default prices.
		if(plugin.getPercentPrice().enabled())
			return plugin.getPercentPrice().getOfficialMoney(PlayerName);
		return plugin.getPlayerInformation().getHeadsPrice(PlayerName);
	}
	//Returns whether or not that player is special listed in the config
	public static boolean isSpecialHead(String PlayerName){
		return plugin.getPlayerInformation().isSpecialHead(PlayerName);
	}
	//Returns the head ItemStack object
	public static ItemStack getHead(String PlayerName){
		return plugin.getPlayerInformation().getPlayerSkull(PlayerName);
	}
	//Returns true or false for the use of live prices
	public static boolean percentageEnabled(){
		return plugin.getPercentPrice().enabled();
	}
	//Sets a special head into the config doesn't have to already exist
	public static void setSpecial(String PlayerName, int Price){
		// An already listed head keeps its list entry, and only its price changes.
		plugin.getPlayerInformation().addSpecialHead(PlayerName, Price);
	}
	//Removes a special head from the config
	public static void removeSpecial(String PlayerName, int Price){
		plugin.getPlayerInformation().removeSpecialHead(PlayerName);
	}
}
