package org.bukkit.permissions;

/** Stand-in for the Bukkit API: the type only, which CommandSetup names and never uses. */
public class PermissionAttachment {
}
