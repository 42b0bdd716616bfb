/* Stand-in for the Bukkit API: static access to the running stand-in server. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ItemFactory getItemFactory() {
		return new ItemFactory();
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	/**
	 * Only prints here; Bukkit sends the message to online players and returns how many received
	 * it.
	 */
	public static void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatch(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
