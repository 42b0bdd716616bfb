package org.bukkit.event;

/** Stand-in for the Bukkit API: an event that the plugin manager hands to the listeners. */
public abstract class Event {
	public abstract HandlerList getHandlers();
}
