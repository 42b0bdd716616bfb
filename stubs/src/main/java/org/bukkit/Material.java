package org.bukkit;

/** Stand-in for the Bukkit API: the one material the plugin names. */
public enum Material {
	SKULL_ITEM
}
