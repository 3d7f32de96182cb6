/*
 * Registers four permission nodes when the plugin is enabled and removes them when it is disabled,
 * and handles the "open" command so a player can view another online player's inventory or ender
 * chest. Each command is checked in order: the sender must be a player, then must hold "open.use",
 * then the argument count picks the action. Two arguments with the first "ec" open an ender chest,
 * and a single argument is either a help request or a player name. Two player lists are read
 * through the enabledinv and enabledec membership checks.
 */
package com.renmeno.openinvv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class OpenInvv extends JavaPlugin {

	//ArrayLists
	public final ArrayList<Player> usersinv = new ArrayList<Player>();
	public final ArrayList<Player> usersec = new ArrayList<Player>();

	//Log and Colors
	Logger log = Logger.getLogger("Minecraft");
	ChatColor blue = ChatColor.BLUE;
	ChatColor gold = ChatColor.GOLD;
	ChatColor red = ChatColor.RED;
	ChatColor green = ChatColor.DARK_GREEN;


	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info("[" + pdfFile.getName() + "]" + " has been disabled!");
		// Removes the same four node names that onEnable registers.
		this.getServer().getPluginManager().removePermission("open.use");
		this.getServer().getPluginManager().removePermission("open.use.help");
		this.getServer().getPluginManager().removePermission("open.use.enderchest");
		this.getServer().getPluginManager().removePermission("open.inform");
	}


	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info("[" + pdfFile.getName() + "]" + " Version " + pdfFile.getVersion() + " has been enabled!");
		log.info("[" + pdfFile.getName() + "]" + " Created by ExampleDev!");
		// Adds the nodes to the server's plugin manager at startup so permission checks in
		// onCommand refer to registered permissions.
		this.getServer().getPluginManager().addPermission(new Permission("open.use"));
		this.getServer().getPluginManager().addPermission(new Permission("open.use.help"));
		this.getServer().getPluginManager().addPermission(new Permission("open.use.enderchest"));
		this.getServer().getPluginManager().addPermission(new Permission("open.inform"));
		this.getConfig().options().copyDefaults(true);
		try {
			// A failed stats start only prints to the console and does not stop enabling.
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			System.out.println("Error Submitting stats to www.mcstats.com!");
		}

	}


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {

		// Matches the alias the sender actually typed, ignoring case.
		if (label.equalsIgnoreCase("open")) {
			// Any sender that is not a player, such as the console, gets the plain-text refusal at
			// the end of this branch.
			if (sender instanceof Player) {
		        Player player = (Player) sender;
				if(player.hasPermission("open.use")) {
				// For example, "/open ec Steve" arrives as ["ec", "Steve"], so its length is 2.
				if (arg.length == 2) {
					// A two-argument command whose first word is neither "ec" nor "enderchest" gets no reply.
					if (!arg[0].equalsIgnoreCase("ec") && !arg[0].equalsIgnoreCase("enderchest")) {}
					else {
						if(player.hasPermission("open.use.enderchest")) {
							// Looks up an online player by name and yields null when none matches.
							Player targetPlayer = player.getServer().getPlayer(arg[1]);
							if (targetPlayer == null) {
								player.sendMessage(green + "[OpenInvv]" + red + " Player not found!");
							} else if(targetPlayer.hasPermission("open.inform") || targetPlayer.isOp()) {
								player.openInventory(targetPlayer.getEnderChest());
								player.sendMessage(green + "[OpenInvv] " + blue + "You are inspecting " + gold + targetPlayer.getDisplayName() + blue + "'s Ender Chest!");

							} else {
								player.openInventory(targetPlayer.getEnderChest());
								player.sendMessage(green + "[OpenInvv] " + blue + "You are inspecting " + gold + targetPlayer.getDisplayName() + blue + "'s Ender Chest!");

							}
						} else {
							player.sendMessage(green + "[OpenInvv]" + red +" You don't have access to this command!");
						}
					}

				} else if (arg.length == 1) {
					// Help is checked before the name lookup, so a player actually named "help" or
					// "?" cannot be opened this way; a sender without "open.use.help" gets no
					// reply.
					if (arg[0].equalsIgnoreCase("help") || arg[0].equalsIgnoreCase("?")) {
						if (player.hasPermission("open.use.help")) {
							player.sendMessage(gold + "--------------" + green + "[OpenInvv Help]" + gold + "-------------");
							player.sendMessage(green + "/open help (?) " + ChatColor.WHITE + "-" + gold + " Shows this help menu");
							player.sendMessage(green + "/open <name> " + ChatColor.WHITE + "-" + gold + " View someone's inventory in real time");
							player.sendMessage(green + "/open enderchest (ec) <name> " + ChatColor.WHITE + "-" + gold + " View someone's Ender Chest in real time");
							player.sendMessage(gold + "-------------------------------------------");
						}

					} else if(player.getServer().getPlayer(arg[0]) != null){
						Player targetPlayer = player.getServer().getPlayer(arg[0]);
						if(targetPlayer.hasPermission("open.inform") || targetPlayer.isOp()) {
							player.openInventory(targetPlayer.getInventory());
							player.sendMessage(green + "[OpenInvv] " + blue + "You are inspecting " + gold + targetPlayer.getDisplayName() + gold + "'s" + blue + " inventory!");		
						} else {
							player.openInventory(targetPlayer.getInventory());
							player.sendMessage(green + "[OpenInvv] " + blue + "You are inspecting " + gold + targetPlayer.getDisplayName() + gold + "'s" + blue + " inventory!");		
						}
					} else {
						player.sendMessage(green + "[OpenInvv]" + red + " Player not found!");
					}
				} else {
					// Reached with zero arguments or three or more.
					player.sendMessage(green + "[OpenInvv]" + blue + " Try with:" + gold + " /open help");
				}
				} else {
					player.sendMessage(green + "[OpenInvv] " + red + "You don't have permission to do that!");
				}

			} else {
				sender.sendMessage("[OpenInvv] You have to be a player to use that command!");

			}


			return true;
		}
		return false;
	}

	
	/**
	 * True when the player is present in usersinv, using the list's contains lookup.
	 */
	public boolean enabledinv(Player player) {
		return usersinv.contains(player);
	}

	/**
	 * Same membership check as enabledinv, but against usersec.
	 */
	public boolean enabledec(Player player) {
		return usersec.contains(player);
	}

}
