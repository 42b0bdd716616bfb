/*
 * Handles /sellhead with no arguments, which sells the stack of player heads the sender holds. The
 * sender must be a player with the specialheads.sell permission. The held item must be a
 * player-head skull, and its owner name is taken as the head name. It fires PlayerSellHeadEvent so
 * listeners can cancel through the shared PlayerAPI.canceledplayerSell flag. Otherwise it prices
 * one head from either the percent-price object or the config price, multiplies by the stack size,
 * sends the sold message, removes the stack, deposits the money and resends the inventory. Special
 * and regular heads go through the same steps.
 */
package net.garretix.main.commands;

import net.garretix.main.PlayerHeads;
import net.garretix.main.api.PlayerAPI;
import net.garretix.main.api.PlayerSellHeadEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/****************************************************************
 * Handles the /sellhead command.
 *****************************************************************/
public class CommandSell implements CommandExecutor {
	private PlayerHeads plugin;
	public CommandSell(PlayerHeads plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		//Sell heads command
		if (cmd.getName().equalsIgnoreCase("sellhead")) {
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
				return true;
			}
			Player p = (Player) sender;
			if (!p.hasPermission("specialheads.sell")) {
				p.sendMessage(colo("&cYou do not have permission to run this command."));
				return true;
			}
			
			// Only the no-argument form sells. With arguments, control reaches the final return
			// false, which Bukkit treats as a request to show the usage text.
			if(args.length == 0){
				if(p.getItemInHand() != null){
					// This stack is built only to compare against. Data value 3 of SKULL_ITEM is
					// the player-head variant, so other skull kinds with the same material fail
					// the check.
					ItemStack checkhead = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					ItemStack hand = p.getItemInHand();
					if(hand.getType() == checkhead.getType() && hand.getData().getData() == checkhead.getData().getData()){
						String name = ((SkullMeta) hand.getItemMeta()).getOwner();
							if(plugin.getPlayerInformation().isSpecialHead(name)){
								//Player has sold a special head
								Bukkit.getPluginManager().callEvent(new PlayerSellHeadEvent(p));
								if(PlayerAPI.canceledplayerSell)
									return true;
								if(plugin.getPercentPrice().enabled()){
									// The percent price is a double. For example, a price of 12.5
									// with 4 heads in hand sends and deposits 50.0.
									p.sendMessage(sold(name, plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount()));
									// removeItem takes the held stack out by matching it against
									// inventory contents, and the deposit follows after that
									// removal.
									p.getInventory().removeItem(p.getItemInHand());
									plugin.getEconomy().depositPlayer(p.getName(), (plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount()));
									p.updateInventory();
								}else{
									// The config price is an int. For example, a default-price of
									// 50 with a stack of 3 sends "150" and deposits 150.
									p.sendMessage(sold(name, plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
									p.getInventory().removeItem(p.getItemInHand());
									plugin.getEconomy().depositPlayer(p.getName(), (plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
									p.updateInventory();
								}
								return true;
							}
							//Player has sold a regular players head
							Bukkit.getPluginManager().callEvent(new PlayerSellHeadEvent(p));
							if(PlayerAPI.canceledplayerSell)
								return true;
							if(plugin.getPercentPrice().enabled()){
								p.sendMessage(sold(name, plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount()));
								p.getInventory().removeItem(p.getItemInHand());
								plugin.getEconomy().depositPlayer(p.getName(), (plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount()));
								p.updateInventory();
							}else{
								p.sendMessage(sold(name, plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
								p.getInventory().removeItem(p.getItemInHand());
								plugin.getEconomy().depositPlayer(p, (plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
								p.updateInventory();
							}
							return true;
					}else
						p.sendMessage(nothing());
				}else
					p.sendMessage(nothing());
				
				return true;
			}
		}			
		return false;
	}

	private String colo(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	/**
	 * The int overload formats config prices without decimals; the double overload below prints
	 * percent prices as, for example, "150.0".
	 */
	private String sold(String head_name, int price){
		String heads_worth = String.valueOf(price);
		String sellMessages = plugin.getConfig().getString("Settings.messages.sold");
		// Every %price% placeholder in the configured sold message is replaced. The pattern has no
		// regex metacharacters and the replacement is only digits, a sign or a point, so the regex
		// form acts literally.
		String message = sellMessages.replaceAll("%price%", heads_worth).replace("%price%", heads_worth);
		return colo(message);
	}
	private String sold(String head_name, double price){
		String heads_worth = String.valueOf(price);
		String sellMessages = plugin.getConfig().getString("Settings.messages.sold");
		String message = sellMessages.replaceAll("%price%", heads_worth).replace("%price%", heads_worth);
		return colo(message);
	}
	private String nothing(){
		// Sent when the hand holds no player-head skull, using the configured cannot-be-sold text
		// with & colour codes translated.
		String cannotsell = plugin.getConfig().getString("Settings.messages.cannot-be-sold");
		return colo(cannotsell);
	}
}
