/* Stand-in for the stats service's client: it sends nothing. */
package com.renmeno.openinvv;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
