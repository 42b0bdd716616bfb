/* Stand-in for the Bukkit API: the type only, which CommandSetup names and never uses. */
package org.bukkit.permissions;

public class PermissionAttachment {
}
