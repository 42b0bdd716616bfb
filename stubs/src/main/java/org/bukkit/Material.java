/* Stand-in for the Bukkit API: the one material the plugin names. */
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
