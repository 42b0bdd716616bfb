package org.bukkit.event.block;

/** Stand-in for the Bukkit API: the one action the console plays. */
public enum Action {
	RIGHT_CLICK_BLOCK
}
