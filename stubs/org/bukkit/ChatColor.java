/* Stand-in for the Bukkit API's chat colours: each is its colour code as text. */
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), BLUE('9'), GOLD('6'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
