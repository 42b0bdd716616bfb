/* Stand-in for the Bukkit API: a command that a plugin.yml declares. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final String usage;
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, Plugin owner) {
		super(name);
		this.usage = usage;
		this.owner = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A disabled plugin's command answers nothing. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (owner.isEnabled() && !executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
