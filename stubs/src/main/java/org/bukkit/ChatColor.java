/* Stand-in for the Bukkit API: the colour codes that the plugin writes and reads. */
package org.bukkit;

public enum ChatColor {
	RED('c');

	private static final String CODES = "([0-9a-fk-orA-FK-OR])";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + CODES, "\u00a7$1");
	}

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("\u00a7" + CODES, "");
	}
}
