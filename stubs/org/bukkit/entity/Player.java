/* Stand-in for the Minecraft server's player: holds a node when granted it or when op. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	private final Server server;
	private final boolean op;
	private final Collection<String> permissions;
	private final Inventory inventory = new Inventory(getName() + "'s inventory");
	private final Inventory enderChest = new Inventory(getName() + "'s ender chest");
	public Inventory viewing;

	public Player(String name, Server server, boolean op, Collection<String> permissions) {
		super(name);
		this.server = server;
		this.op = op;
		this.permissions = permissions;
	}

	/**
	 * An op holds every node here, whereas in Bukkit an op still lacks nodes whose default is
	 * false.
	 */
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public boolean isOp() {
		return op;
	}

	public Server getServer() {
		return server;
	}

	public String getDisplayName() {
		return getName();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		viewing = inventory;
		System.out.println(getName() + " opens " + inventory.title());
	}
}
