package net.garretix.main.api;

/****************************************************************
 * This is the player API which will be used by developers.
 *****************************************************************/
public class PlayerAPI {
	/**
	 * These flags are static and shared by all players. Each new event of their kind clears its
	 * flag, so a cancel holds for that one event.
	 */
	public static boolean canceledplayerDrop = false;
	public static boolean canceledplayerSell = false;
	public static boolean canceledSellSign = false;
}
