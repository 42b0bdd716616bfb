/* Stand-in for the Bukkit API: a player's inventory is the stack in its hand. */
package org.bukkit.inventory;

public class PlayerInventory {
	public ItemStack hand;

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			if (item.isSimilar(hand)) {
				// an emptied hand drops the stack, which keeps its amount
				if (item.getAmount() >= hand.getAmount()) {
					hand = null;
				} else {
					hand.setAmount(hand.getAmount() - item.getAmount());
				}
			}
		}
	}
}
