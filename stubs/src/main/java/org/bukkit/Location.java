/* Stand-in for the Bukkit API: the stand-in world has one place, so a location holds nothing. */
package org.bukkit;

public class Location {
}
