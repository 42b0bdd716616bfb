/* Stand-in for the Bukkit API: a player of the console, its permissions, its killer and what it holds. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public Player killer;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location = new Location();
	private final World world;

	public Player(String name, World world) {
		super(name);
		this.world = world;
	}

	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public ItemStack getItemInHand() {
		return inventory.hand;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public Player getKiller() {
		return killer;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints a console line instead of playing the sound at the location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound " + getName() + "] " + sound);
	}
}
