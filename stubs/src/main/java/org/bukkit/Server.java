/*
 * Stand-in for the Minecraft server, which is not rebuilt here: it loads each plugin named on its
 * command line, a jar or a folder holding plugin.yml, after a Vault that keeps an in-memory economy
 * (unless --no-vault is given), and plays each console line as an action of a player.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A class that also replays console lines, where Bukkit's Server is an interface implemented by
 * the running server.
 */
public class Server {
	private static final String ACTIONS = "op NAME | perm NAME NODE | chat NAME TEXT | console TEXT"
			+ " | kill NAME [KILLER] | pickup NAME | hand NAME | sign NAME TEXT | click NAME"
			+ " | rename NAME TEXT | deposit NAME AMOUNT | balance NAME | stop";

	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender("console");
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Set<String> defaultPermissions = new HashSet<>();
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World();
	private Block sign;

	public Server(boolean vault, String... plugins) throws IOException, ReflectiveOperationException {
		Bukkit.server = this;
		if (vault) {
			pluginManager.enable(new Plugin() {
				@Override
				public void onEnable() {
					servicesManager.register(Economy.class, new Economy());
				}
			}, "Vault");
		}
		for (String path : plugins) {
			load(new File(path));
		}
	}

	private void load(File path) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Object> declared = section(description, "commands");
		// Names and aliases share one lowercase map, so a later plugin's command replaces an
		// earlier one; Bukkit keeps both, with each reachable under a plugin-name prefix.
		for (String name : declared.keySet()) {
			Map<String, Object> command = section(declared, name);
			PluginCommand pluginCommand = new PluginCommand(name, (String) command.getOrDefault("usage", "/<command>"), plugin);
			Object aliases = command.getOrDefault("aliases", Collections.emptyList());
			for (Object alias : aliases instanceof List ? (List<?>) aliases : Collections.singletonList(aliases)) {
				commands.put(alias.toString().toLowerCase(), pluginCommand);
			}
			commands.put(name.toLowerCase(), pluginCommand);
		}
		Map<String, Object> permissions = section(description, "permissions");
		for (String node : permissions.keySet()) {
			// Only a default of true gives a node to each new player; Bukkit's permission defaults
			// also include op and not op.
			if (Boolean.TRUE.equals(section(permissions, node).get("default"))) {
				defaultPermissions.add(node);
			}
		}
		pluginManager.enable(plugin, (String) description.get("name"));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Map<String, Object> map, String key) {
		Object value = map.get(key);
		return value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** A command no plugin owns is printed. */
	boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// Bukkit answers the sender that the command is unknown instead of printing the line.
		if (command == null) {
			System.out.println("[" + sender.getName() + "] " + commandLine);
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, n -> {
			Player player = new Player(n, world);
			player.permissions.addAll(defaultPermissions);
			return player;
		});
	}

	private Economy economy() {
		RegisteredServiceProvider<Economy> vault = servicesManager.getRegistration(Economy.class);
		if (vault == null) {
			throw new IllegalStateException("no economy: the server runs without Vault");
		}
		return vault.getProvider();
	}

	/** Plays one console line: false once it is stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split(" +", 3);
		String usage = null;
		for (String action : ACTIONS.split(" \\| ")) {
			if (action.startsWith(words[0] + " ") || action.equals(words[0])) {
				usage = action;
			}
		}
		if (usage == null || words.length < usage.replaceAll(" \\[.*", "").split(" ").length) {
			System.out.println("usage: " + (usage == null ? ACTIONS : usage));
			return true;
		}
		Player player = usage.contains("NAME") ? player(words[1]) : null;
		String rest = words.length > 2 ? words[2] : null;
		switch (words[0]) {
		case "op":
			player.op = true;
			break;
		case "perm":
			player.permissions.add(rest);
			break;
		case "chat":
			if (rest.startsWith("/")) {
				dispatch(player, rest.substring(1));
			} else {
				System.out.println("<" + player.getName() + "> " + rest);
				pluginManager.callEvent(new PlayerChatEvent(player, rest));
			}
			break;
		case "console":
			dispatch(console, line.trim().substring("console".length()).trim());
			break;
		case "kill":
			player.killer = rest == null ? null : player(rest);
			pluginManager.callEvent(new PlayerDeathEvent(player));
			player.killer = null;
			break;
		case "pickup":
			for (Iterator<ItemStack> items = world.items.iterator(); items.hasNext();) {
				ItemStack item = items.next();
				ItemStack hand = player.getItemInHand();
				if (hand == null) {
					player.getInventory().hand = item;
				} else if (hand.isSimilar(item)) {
					hand.setAmount(hand.getAmount() + item.getAmount());
				} else {
					continue;
				}
				items.remove();
			}
			// the item in hand is renamed only by rename; both show what is held now
		case "rename":
			if (words[0].equals("rename") && player.getItemInHand() != null) {
				player.getItemInHand().getItemMeta().setDisplayName(rest);
			}
		case "hand":
			ItemStack hand = player.getItemInHand();
			System.out.println("[hand " + player.getName() + "] " + (hand == null ? "nothing" : hand));
			break;
		case "sign":
			sign = new Block();
			SignChangeEvent written = new SignChangeEvent(sign, player, new String[] { rest, "", "", "" });
			pluginManager.callEvent(written);
			Sign state = sign.getState();
			for (int i = 0; i < 4; i++) {
				state.setLine(i, written.getLine(i));
			}
			state.update();
			scheduler.runTasks();
			System.out.println("[sign] " + sign);
			break;
		case "click":
			if (sign == null) {
				System.out.println("no sign placed yet");
			} else {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
			}
			break;
		case "deposit":
			economy().depositPlayer(player.getName(), Double.parseDouble(rest));
			// shows the balance now
		case "balance":
			System.out.println("[balance " + player.getName() + "] " + economy().getBalance(player.getName()));
			break;
		default:
			return false;
		}
		scheduler.runTasks();
		return true;
	}

	/** Disables the plugins. */
	public void stop() {
		pluginManager.disablePlugins();
	}

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		List<String> plugins = new ArrayList<>(Arrays.asList(args));
		Server server = new Server(!plugins.remove("--no-vault"), plugins.toArray(new String[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		boolean running = true;
		for (String line; running && (line = in.readLine()) != null;) {
			try {
				running = line.trim().isEmpty() || server.handle(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
		server.stop();
	}
}
