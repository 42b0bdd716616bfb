/* Stand-in for the Bukkit API: the world keeps the items dropped in it until a player picks them up. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	final List<ItemStack> items = new ArrayList<>();

	public void dropItem(Location location, ItemStack item) {
		items.add(item);
		System.out.println("[drop] " + item);
	}
}
