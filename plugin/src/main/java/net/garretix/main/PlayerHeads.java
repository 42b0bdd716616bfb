/*
 * Starts the plugin. On enable it publishes itself through the static instance field, starts
 * metrics, writes the default config and looks up the Vault economy. It then builds the shared
 * helpers, registers listeners, runs the config update and binds the heads and sellhead command
 * executors. The command classes and other parts reach these shared objects through the getters
 * below, so they stay null if enabling stops early. On disable it writes the in-memory config back
 * to disk.
 */
package net.garretix.main;

import java.io.IOException;

import net.garretix.main.commands.CommandSell;
import net.garretix.main.commands.CommandSetup;
import net.garretix.main.config.ConfigUpdater;
import net.garretix.main.listeners.RegisterListeners;
import net.garretix.main.metrics.Metrics;
import net.garretix.main.percent.PlayerPercentPrice;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerHeads extends JavaPlugin {

	/**
	 * Set as the first step of onEnable and not cleared in onDisable, so it is null before
	 * enabling and keeps pointing at this plugin afterwards.
	 */
	public static PlayerHeads instance;

	private PlayerInformation playerInformation;
	private RegisterListeners registerListeners;
	private ConfigUpdater configUpdater;
	private PlayerPercentPrice percentPrice;

	@Override
	public void onEnable() {
		instance = this;
		// Starts metrics; failures are ignored
		try {
			new Metrics(this).start();
		} catch (final IOException e) {
		}

		// Creates config.yml and all its contents
		this.saveDefaultConfig();
		// copyDefaults(true) fills keys missing from the loaded config with the bundled defaults,
		// and the save in onDisable writes those keys to disk.
		this.getConfig().options().copyDefaults(true);

		// Checks for vault and disables if not found
		if (Bukkit.getPluginManager().getPlugin("Vault") != null) {
			// The economy is only looked up when a plugin named Vault is loaded, and it stays null
			// if no Economy provider is registered.
			setupEconomy();
		} else {
			System.out
					.println("AtomicDeathHeads ERROR Vault does not seem to be present.");
			// Disabling and then returning skips every later step, so the helpers, listeners and
			// commands are never set up.
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		
		configUpdater = new ConfigUpdater(this);

		// Calls the PlayerInformation.java
		this.setPlayerInformation(new PlayerInformation(this));

		// Registers all listeners via the RegisterListeners.java
		this.setRegisterListeners(new RegisterListeners(this));
		this.getRegisterListeners().registerEvents();
		
		setPercentPrice(new PlayerPercentPrice(this));
		
		// Runs only after the player-information, listener and percent-price objects exist.
		configUpdater.updateConfig();

		// commands
		getCommand("heads").setExecutor(new CommandSetup(this));
		getCommand("sellhead").setExecutor(new CommandSell(this));
		System.out.println("AtomicDeathHeads has been enabled.");
	}

	@Override
	public void onDisable() {
		// Persists every change made through getConfig().set, including defaults copied in at
		// enable time.
		this.saveConfig();
		System.out.println("AtomicDeathHeads has been disabled.");
	}

	public PlayerInformation getPlayerInformation() {
		return playerInformation;
	}

	public void setPlayerInformation(PlayerInformation playerInformation) {
		this.playerInformation = playerInformation;
	}

	public RegisterListeners getRegisterListeners() {
		return registerListeners;
	}

	public void setRegisterListeners(RegisterListeners registerListeners) {
		this.registerListeners = registerListeners;
	}

	private Economy economy = null;

	/**
	 * Asks the server services manager for the Economy registration and returns true only when
	 * that registration yielded a provider.
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = this.getServer()
				.getServicesManager().getRegistration(Economy.class);

		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}

	public Economy getEconomy() {
		return economy;
	}

	public ConfigUpdater getConfigUpdater() {
		return configUpdater;
	}

	public void setConfigUpdater(ConfigUpdater configUpdater) {
		this.configUpdater = configUpdater;
	}

	public PlayerPercentPrice getPercentPrice() {
		return percentPrice;
	}

	public void setPercentPrice(PlayerPercentPrice percentPrice) {
		this.percentPrice = percentPrice;
	}
}
