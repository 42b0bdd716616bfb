/*
 * Handles /heads and its subcommands for players only. With no arguments it shows a short banner.
 * The reload, removespecial and setspecial subcommands check the specialheads.setup permission
 * before looking at their arguments, while help needs no permission. The edits go through
 * PlayerInformation, which writes the special-head list and prices into config.yml and saves it
 * right away. An unrecognised first argument gets an error message.
 */
package net.garretix.main.commands;

import java.util.HashMap;
import java.util.UUID;

import net.garretix.main.PlayerHeads;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

/****************************************************************
 * This is the SpecialHeads setup commands: /heads help, reload,
 * setspecial and removespecial
 *****************************************************************/
public class CommandSetup implements CommandExecutor{
	private PlayerHeads plugin;
	public CommandSetup(PlayerHeads plugin){
		this.plugin = plugin;
	}
	
	HashMap<UUID, PermissionAttachment> perms = new HashMap<UUID, PermissionAttachment>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		//Heads setup command
		if (cmd.getName().equalsIgnoreCase("heads")) {
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.RED + "You must be a player to execute this command.");
				return true;
			}
			final Player p = (Player) sender;
			// With no subcommand it shows the banner and returns true, so Bukkit prints no usage
			// text.
			if(args.length == 0){
				p.sendMessage(colo("&aAtomicDeathHeads"));
				p.sendMessage(colo("&bCreated by&7: &eExampleMaker"));
				p.sendMessage(colo("&bEnter help with &6/heads help"));
				return true;
			}
			if(args[0].equalsIgnoreCase("reload")){
				if(!p.hasPermission("specialheads.setup")){
					p.sendMessage(colo("&cYou do not have permission to run this command."));
					return true;
				}
				// Re-reads config.yml from disk and drops in-memory changes. Special heads survive
				// because addSpecialHead and removeSpecialHead save immediately.
				plugin.reloadConfig();
				p.sendMessage(colo("&aConfig.yml has been reloaded!"));
				return true;
			}
			if(args[0].equalsIgnoreCase("removespecial")){
				if(!p.hasPermission("specialheads.setup")){
					p.sendMessage(colo("&cYou do not have permission to run this command."));
					return true;
				}
				// Guards args[1] against an index error. The usage text shows the /head label.
				if(args.length < 2){
					p.sendMessage(colo("&cCorrect usage&7: &b/head removespecial <playerName>"));
					return true;
				}
				// Removing a name that is not listed changes nothing, but the confirmation below
				// is still sent.
				plugin.getPlayerInformation().removeSpecialHead(args[1]);
				p.sendMessage(colo("&a" + args[1] + " &ehas been removed as a special head."));
				return true;
			}
			if(args[0].equalsIgnoreCase("help")){
				p.sendMessage("");
				p.sendMessage("");
				p.sendMessage("");
				p.sendMessage(colo("&aAtomicDeathHeads"));
				p.sendMessage(colo("&bCreated by&7: &eExampleMaker"));
				p.sendMessage(colo("&a/heads setspecial <playerName> <Price>"));
				p.sendMessage(colo("&7Makes the player name defined in the command"));
				p.sendMessage(colo("&7A Special head which can be sold for a set price."));
				p.sendMessage(colo("&a/heads removespecial <playerName>"));
				p.sendMessage(colo("&7Removes the players head name as a special head." ));
				p.sendMessage(colo("&a/heads reload"));
				p.sendMessage(colo("&7Reload the config.yml" ));
				return true;
			}
			if(args[0].equalsIgnoreCase("setspecial")){
				if(!p.hasPermission("specialheads.setup")){
					p.sendMessage(colo("&cYou do not have permission to run this command."));
					return true;
				}
				// Needs both a name and a price, so args[1] and args[2] exist.
				if(args.length < 3){
					p.sendMessage(colo("&cCorrect usage&7: &b/head setspecial <playerName> <price>"));
					return true;
				}
				// Validating first means Integer.valueOf cannot throw here. For example, "abc" and
				// "12.5" are rejected, while "-5" is accepted.
				if(isInteger(args[2])){
					// A name already listed keeps its place and only has its price overwritten.
					plugin.getPlayerInformation().addSpecialHead(args[1],Integer.valueOf(args[2]));
					p.sendMessage(colo("&a" + args[1] + " &ehas been added as a special head worth &b$" + args[2]));
					
					return true;
				}
				p.sendMessage(colo("&c" + args[2] +" is not a number!"));
				return true;
			}
			// Falls through to return false, so Bukkit also shows the command usage after this
			// message.
			p.sendMessage(colo("&cUnknown command try&7: /heads help"));
		}			
		return false;
	}
	
	//Colors the string in chat
	private String colo(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	//Checks if is a string an integer
	public boolean isInteger(String s) {
		// parseInt accepts an optional sign and decimal digits within int range. For example,
		// "3000000000" overflows, throws NumberFormatException and yields false.
		boolean isValidInteger = false;
		try {
			Integer.parseInt(s);
			isValidInteger = true;
		} catch (NumberFormatException ex) {
			isValidInteger = false;
		}
		return isValidInteger;
	}
}
