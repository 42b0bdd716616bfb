/* Stand-in for the Bukkit API: a delayed task runs once the current console line is handled. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(task);
		return tasks.size();
	}

	public void runTasks() {
		while (!tasks.isEmpty()) {
			tasks.remove(0).run();
		}
	}
}
