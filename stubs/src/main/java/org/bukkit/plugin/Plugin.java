/* Stand-in for the Bukkit API: a plugin, which the plugin manager enables and disables. */
package org.bukkit.plugin;

public abstract class Plugin {
	String name;
	boolean enabled;

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
