/*
 * Sells player heads through signs. A player with the use permission right-clicks a sign whose
 * first line matches the first configured Sign line, and the player skull they hold is paid out
 * through the plugin economy and removed from the inventory. Before paying, PlayerSellHeadEvent
 * and PlayerSellSignEvent are dispatched, and the static PlayerAPI cancel flags are then read, so
 * a set flag stops the sale. The price is either a percentage of the head owner's balance or the
 * configured head price, multiplied by the stack size.
 */
package net.garretix.main.listeners;

import java.util.List;

import net.garretix.main.PlayerHeads;
import net.garretix.main.api.PlayerAPI;
import net.garretix.main.api.PlayerSellHeadEvent;
import net.garretix.main.api.PlayerSellSignEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ClickSignListener implements Listener {
	
	public PlayerHeads plugin;
	
	public ClickSignListener(PlayerHeads plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			if(e.getClickedBlock().getState() instanceof Sign) {
		        Sign s = (Sign)e.getClickedBlock().getState();
		        // Both sides are color-stripped and compared case-insensitively, so the sign
		        // matches whatever colors the config applies. The Sign list in the config needs at
		        // least one entry, or get(0) throws.
		        String line = ChatColor.stripColor(s.getLine(0));
		        String lineNew = colo(this.getLines().get(0));		        
		        if(!(line.equalsIgnoreCase(ChatColor.stripColor(lineNew))))
		            return;
		        Player p = e.getPlayer();
				// Players without the permission get no message at all.
				if(e.getPlayer().hasPermission("specialheads.sign.use")) {
					if(p.getItemInHand() != null) {
						ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
						ItemStack hand = p.getItemInHand();
						// Matches the held item against a reference skull stack of damage 3 by
						// material and data byte, ignoring the amount.
						if(hand.getType() == stack.getType() && hand.getData().getData() == stack.getData().getData()) {
							String name = ((SkullMeta) hand.getItemMeta()).getOwner();
							if(plugin.getPlayerInformation().isSpecialHead(name)) {
								Bukkit.getPluginManager().callEvent(new PlayerSellHeadEvent(p));
								Bukkit.getPluginManager().callEvent(new PlayerSellSignEvent(p, s));
								// Both events are dispatched before this check, so listeners see
								// them even when the sale is then cancelled.
								if(PlayerAPI.canceledplayerSell || PlayerAPI.canceledSellSign) return;
								
								// With percentages on, each head is worth the owner's balance
								// times the percent over 100. For example, an owner balance of
								// 200, percent 10 and 3 heads in hand pay 20.0 * 3 = 60.0.
								if(plugin.getPercentPrice().enabled()) {
									p.sendMessage(sold(name, plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount()));	
									// removeItem takes the whole held stack, which matches the
									// amount multiplied into the price.
									p.getInventory().removeItem(p.getItemInHand());
									plugin.getEconomy().depositPlayer(p.getName(), plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount());
									p.updateInventory();
								} else {
									p.sendMessage(sold(name, plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
									p.getInventory().removeItem(p.getItemInHand());
									plugin.getEconomy().depositPlayer(p.getName(), plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount());
									p.updateInventory();
								}
							} else {										
								Bukkit.getPluginManager().callEvent(new PlayerSellHeadEvent(p));
								Bukkit.getPluginManager().callEvent(new PlayerSellSignEvent(p, s));
								if(PlayerAPI.canceledplayerSell || PlayerAPI.canceledSellSign) return;
								if(plugin.getPercentPrice().enabled()) {
									double price = plugin.getPercentPrice().getOfficialMoney(name) * hand.getAmount();
									plugin.getEconomy().depositPlayer(p, price);
									p.sendMessage(sold(name, price));
								} else {
									plugin.getEconomy().depositPlayer(p, plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount());
									p.sendMessage(sold(name, plugin.getPlayerInformation().getHeadsPrice(name) * hand.getAmount()));
								}
								p.getInventory().removeItem(p.getItemInHand());
								p.updateInventory();
							}
						} else {
							p.sendMessage(nothing());
						}						
					} else {
						p.sendMessage(nothing());
					}
				}
			}
		}
	}
	
	public String colo(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public List<String> getLines() {
		return plugin.getConfig().getStringList("Settings.messages.Sign");
	}
	
	/**
	 * Both overloads fill %price% in the configured sold message and translate & color codes; the
	 * name argument is not used.
	 */
	private String sold(String name, int price) {
		String heads_worth = String.valueOf(price);
		String s = plugin.getConfig().getString("Settings.messages.sold").replaceAll("%price%", heads_worth).replace("%price%", heads_worth);
		return colo(s);
	}
	private String sold(String name, double price) {
		String heads_worth = String.valueOf(price);
		String s = plugin.getConfig().getString("Settings.messages.sold").replaceAll("%price%", heads_worth).replace("%price%", heads_worth);
		return colo(s);
	}
	private String nothing() {
		String s = plugin.getConfig().getString("Settings.messages.cannot-be-sold");
		return colo(s);
	}

}
