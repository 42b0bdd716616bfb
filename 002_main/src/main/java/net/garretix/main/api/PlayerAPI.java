package net.garretix.main.api;

/****************************************************************
 * This is the player API which will be used by developers.
 *****************************************************************/
public class PlayerAPI {
	/**
	 * These flags are static and shared by all players. A value stays in effect until something
	 * sets it again.
	 */
	public static boolean canceledplayerDrop = false;
	public static boolean canceledplayerSell = false;
	public static boolean canceledSellSign = false;
}
