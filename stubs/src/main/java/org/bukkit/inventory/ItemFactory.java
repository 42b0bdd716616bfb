/* Stand-in for the Bukkit API: makes the meta of the one material there is, the skull. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {
	public ItemMeta getItemMeta(Material material) {
		return new SkullMeta();
	}
}
