/* Stand-in for the Bukkit API: the one action the console plays. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
