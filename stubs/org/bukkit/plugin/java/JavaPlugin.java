/* Stand-in for the Bukkit API's plug-in base class, with an empty config. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private final Config config = new Config();

	public void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Config getConfig() {
		return config;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public static class Config {

		public Config options() {
			return this;
		}

		/**
		 * The flag is ignored here, whereas in Bukkit it makes defaults copy into the saved
		 * config.
		 */
		public Config copyDefaults(boolean copy) {
			return this;
		}
	}
}
