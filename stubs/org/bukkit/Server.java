/* Stand-in for the Minecraft server and its start, as the README shows. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new HashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		for (String spec : args) {
			server.join(spec);
		}
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(server::dispatch);
		server.plugin.onDisable();
	}

	public JavaPlugin enable() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		System.out.println("Permissions: " + pluginManager.permissions);
		return plugin;
	}

	public Player join(String spec) {
		List<String> grants = new ArrayList<String>(Arrays.asList(spec.split("[:,]")));
		String name = grants.remove(0);
		Player player = new Player(name, this, grants.remove("op"), grants);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public CommandSender dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		if (sender == null) {
			System.out.println(words[0] + " is not online");
		} else if (plugin.getDescription().getCommands().containsKey(label)) {
			// onCommand's result is ignored here, whereas Bukkit sends the command's usage text
			// from plugin.yml when it returns false.
			plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
		} else {
			sender.sendMessage("Unknown command");
		}
		return sender;
	}

	/**
	 * Only an exact name, in any case, is found here, whereas Bukkit's lookup also matches the
	 * start of a name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
