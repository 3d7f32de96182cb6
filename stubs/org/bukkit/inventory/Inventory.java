/* Stand-in for the Minecraft server's inventory: its title says whose it is. */
package org.bukkit.inventory;

public record Inventory(String title) {
}
