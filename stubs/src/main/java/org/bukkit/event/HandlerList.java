package org.bukkit.event;

/** Stand-in for the Bukkit API: the type only; the stand-in's plugin manager keeps the listeners itself. */
public class HandlerList {
}
