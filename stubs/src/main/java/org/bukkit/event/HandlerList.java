/* Stand-in for the Bukkit API: the type only; the stand-in's plugin manager keeps the listeners itself. */
package org.bukkit.event;

public class HandlerList {
}
