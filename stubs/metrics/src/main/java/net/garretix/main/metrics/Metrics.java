/*
 * Stand-in for the plugin-statistics client: its stats server cannot be reached, so it sends
 * nothing.
 */
package net.garretix.main.metrics;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) throws IOException {
	}

	public boolean start() {
		return false;
	}
}
