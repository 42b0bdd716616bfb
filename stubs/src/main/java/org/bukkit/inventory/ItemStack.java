/* Stand-in for the Bukkit API: a stack of items of one type, data value and meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private final MaterialData data;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.data = new MaterialData((byte) damage);
	}

	public Material getType() {
		return type;
	}

	public MaterialData getData() {
		return data;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	/** Alike but for the amount. */
	public boolean isSimilar(ItemStack other) {
		return other != null && kind().equals(other.kind());
	}

	private String kind() {
		return type + ":" + data.getData() + " " + meta;
	}

	@Override
	public String toString() {
		return amount + " " + kind();
	}
}
