/* Stand-in for the Bukkit API: every block of the stand-in world is a sign post. */
package org.bukkit.block;

public class Block {
	final String[] lines = { "", "", "", "" };

	public Sign getState() {
		return new Sign(this);
	}

	@Override
	public String toString() {
		return String.join(" | ", lines);
	}
}
