package net.garretix.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Reads and writes head pricing in config.yml. Every call reads the live config, so changes from
 * /heads reload apply at once.
 */
public class PlayerInformation {
	private PlayerHeads plugin;

	public PlayerInformation(PlayerHeads plugin) {
		this.plugin = plugin;
	}

	/**
	 * Checks if the player head_name is saved in the config.yml as a special
	 * head
	 * 
	 * @param headName
	 * @return boolean
	 */
	public boolean isSpecialHead(String headName) {
		// An absent list reads as empty, meaning no special heads. Matching is exact and
		// case-sensitive.
		List<String> special = plugin.getConfig().getStringList(
				"SpecialHeads.special");
		return special.contains(headName);
	}

	/**
	 * Add a player to the special_heads list in config.yml with a special
	 * pricing
	 * 
	 * @param headName
	 * @param price
	 */
	public void addSpecialHead(String headName, int price) {
		// gets the special heads list from the config
		List<String> special = plugin.getConfig().getStringList(
				"SpecialHeads.special");
		// if single head not in the list
		if (!special.contains(headName)) {
			// Adds the new special player to the list
			special.add(headName);
			// Sets the new player specialprice list to the config
			plugin.getConfig().set("SpecialHeads.special", special);
			// Sets the new player special head price to the config
			plugin.getConfig().set(
					"SpecialHeads.Players." + headName + ".Price", price);
			// Each change is saved straight away. A name already listed is not added twice, and
			// only its price is overwritten.
			plugin.saveConfig();
		} else {
			// Sets the special price of the special player
			plugin.getConfig().set(
					"SpecialHeads.Players." + headName + ".Price", price);
			plugin.saveConfig();
		}

	}

	/**
	 * Removes a player from the special head list
	 * 
	 * @param headName
	 */
	public void removeSpecialHead(String headName) {
		// gets the special heads list from the config
		List<String> special = plugin.getConfig().getStringList(
				"SpecialHeads.special");
		// if head is in the list
		if (special.contains(headName)) {
			// Removes head from the list
			special.remove(headName);
			// Sets config special heads list definitely removing it completely
			// from config
			plugin.getConfig().set("SpecialHeads.special", special);
			// Removes head worth from the config
			plugin.getConfig().set(
					"SpecialHeads.Players." + headName + ".Price", null);
			// Setting the Price key to null deletes it from the config before saving.
			plugin.saveConfig();
		}
	}

	/**
	 * 
	 * @return list of all special heads
	 */
	public List<String> getSpecialHeads() {
		return plugin.getConfig().getStringList("SpecialHeads.special");
	}

	/**
	 * Returns the price of a player head: the special price if the head is
	 * listed as special, otherwise the default price
	 * 
	 * @param headName
	 * @return price from config
	 */
	public int getHeadsPrice(String headName) {
		// Stripping § color codes lets a colored display name match its plain entry in the config.
		headName = ChatColor.stripColor(headName);
		if (isSpecialHead(headName)) {
			// Returns heads special price
			return plugin.getConfig().getInt(
					"SpecialHeads.Players." + headName + ".Price");
		} else {
			// Returns default head price from the config
			return plugin.getConfig().getInt(
					"Settings.default-price");
		}
	}

	/**
	 * 
	 * @param player
	 * @return itemstack of the players head
	 */
	public ItemStack getPlayerSkull(Player player) {

		// The item factory's meta for SKULL_ITEM is a SkullMeta, which makes this cast hold.
		SkullMeta skull = (SkullMeta) Bukkit.getItemFactory().getItemMeta(
				Material.SKULL_ITEM);
		skull.setOwner(player.getName());
		String head_color = plugin.getConfig().getString(
				"Settings.messages.head-color");
		// The color prefix is joined to the name before & codes are translated, so "&e" plus a
		// name gives a yellow name.
		skull.setDisplayName(colo(head_color + player.getName()));

		String head_worth_msg = plugin.getConfig().getString(
				"Settings.messages.head-worth");
		ArrayList<String> head_worth = new ArrayList<String>();
		head_worth.add(" ");
		// The lore has three lines, with blank spacer lines around the worth line. For example,
		// "&aWorth: $" with a price of 50 shows a green "Worth: $50".
		head_worth.add(colo(head_worth_msg
				+ String.valueOf(getHeadsPrice(player.getName()))));
		head_worth.add(" ");
		skull.setLore(head_worth);

		// When percent pricing is on, this lore replaces the fixed-price lore set above entirely.
		if (plugin.getPercentPrice().enabled()) {
			String head_worth_percentage = plugin.getConfig().getString(
					"Settings.messages.percent-head-worth");
			ArrayList<String> percentage_worth = new ArrayList<String>();
			String head_worth_percent_msg = plugin.getConfig().getString(
					"Settings.messages.head-worth-percent");
			head_worth_percent_msg = head_worth_percent_msg.replaceAll("%player%", player.getName());
			percentage_worth.add(" ");
			percentage_worth.add(colo(head_worth_percentage
					+ plugin.getPercentPrice().getPercent()
							+ "% " + head_worth_percent_msg));
			percentage_worth.add(" ");
			skull.setLore(percentage_worth);
		}

		// Damage value 3 selects the player-head variant of SKULL_ITEM, the one whose owner
		// decides the skin.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		item.setItemMeta(skull);
		return item;
	}

	/**
	 * Same as the Player overload, for callers that only have a name.
	 */
	public ItemStack getPlayerSkull(String player) {

		SkullMeta skull = (SkullMeta) Bukkit.getItemFactory().getItemMeta(
				Material.SKULL_ITEM);
		skull.setOwner(player);
		String head_color = plugin.getConfig().getString(
				"Settings.messages.head-color");
		skull.setDisplayName(colo(head_color + player));

		String head_worth_msg = plugin.getConfig().getString(
				"Settings.messages.head-worth");
		ArrayList<String> head_worth = new ArrayList<String>();
		head_worth.add(" ");
		head_worth.add(colo(head_worth_msg
				+ String.valueOf(getHeadsPrice(player))));
		head_worth.add(" ");
		skull.setLore(head_worth);

		if (plugin.getPercentPrice().enabled()) {
			String head_worth_percentage = plugin.getConfig().getString(
					"Settings.messages.percent-head-worth");
			ArrayList<String> percentage_worth = new ArrayList<String>();
			String head_worth_percent_msg = plugin.getConfig().getString(
					"Settings.messages.head-worth-percent");
			head_worth_percent_msg = head_worth_percent_msg.replaceAll("%player%", player);
			percentage_worth.add(" ");
			percentage_worth.add(colo(head_worth_percentage
					+ plugin.getPercentPrice().getPercent()
							+ "% " + head_worth_percent_msg));
			percentage_worth.add(" ");
			skull.setLore(percentage_worth);
		}

		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		item.setItemMeta(skull);
		return item;
	}

	/**
	 * Translates chat colors for whole message
	 * 
	 * @param s
	 * @return
	 */
	private String colo(String s) {
		// '&' is the alternate code character, so "&a" becomes green.
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
