/* Stand-in for the Bukkit API's command sender: keeps what it is told and prints it without colours. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<String>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " < " + message.replaceAll("\u00a7.", ""));
	}
}
