package org.bukkit;

/** Stand-in for the Bukkit API: the one sound the plugin plays. */
public enum Sound {
	ANVIL_LAND
}
