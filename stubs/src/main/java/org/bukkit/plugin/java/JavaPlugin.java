/* Stand-in for the Bukkit API: a plugin with plugins/NAME/config.yml, whose defaults are the config.yml in its jar. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {
	private FileConfiguration config;

	private File configFile() {
		return new File(new File("plugins", getName()), "config.yml");
	}

	private URL defaults() {
		return getClass().getClassLoader().getResource("config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile(), defaults());
	}

	public void saveConfig() {
		getConfig().save(configFile());
	}

	public void saveDefaultConfig() {
		if (!configFile().exists()) {
			configFile().getParentFile().mkdirs();
			// Without a config.yml in the jar this throws NullPointerException, where Bukkit
			// throws IllegalArgumentException.
			try (InputStream in = defaults().openStream()) {
				Files.copy(in, configFile().toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
