/* Loads OpenInvv from plugin.yml as the server stand-in's start does, and types its commands. */
package com.renmeno.openinvv;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test gets a fresh instance, so the server, its players and the plugin are built anew for
 * every test.
 */
class OpenInvvTest {

	Server server = new Server();
	/**
	 * A join spec is a name, then a colon, then comma-separated nodes; "op" is taken out of the
	 * list and makes the player an op, so Alice holds every node.
	 */
	Player alice = server.join("Alice:op");
	Player bob = server.join("Bob:open.use,open.use.help,open.use.enderchest");
	Player carol = server.join("Carol:open.use");
	OpenInvv plugin;

	@BeforeEach
	void enable() throws Exception {
		// Dave joins with no nodes, which is why the refusals test expects him to lack permission.
		server.join("Dave");
		plugin = (OpenInvv) server.enable();
	}

	String type(String line) {
		// The sender's message list is read, then cleared below, so each call returns only what
		// this one command produced; no messages gives "".
		List<String> told = server.dispatch(line).messages;
		// Every "[OpenInvv] " prefix in the joined text is removed, but "[OpenInvv Help]" is left
		// alone because no space follows the name there.
		String text = String.join("\n", told).replace("[OpenInvv] ", "");
		told.clear();
		return text;
	}

	@Test
	void disableRemovesTheNodesEnableRegisters() throws Exception {
		// The expected order is the order of registration, since the stub keeps nodes in a
		// LinkedHashSet.
		assertEquals(List.of("open.use", "open.use.help", "open.use.enderchest", "open.inform"), List.copyOf(server.getPluginManager().permissions));
		plugin.onDisable();
		assertTrue(server.getPluginManager().permissions.isEmpty());
		// Enabling again only succeeds because disable emptied the set; the stub throws on a node
		// registered twice.
		server.enable();
	}

	@Test
	void opensAnInventory() {
		assertEquals("You are inspecting Carol's inventory!", type("Bob /open Carol"));
		assertSame(carol.getInventory(), bob.viewing);
		assertEquals("Player not found!", type("Bob /open Nobody"));
	}

	@Test
	void opensAnEnderChest() {
		assertEquals("You are inspecting Alice's Ender Chest!", type("Bob /open ec Alice"));
		assertSame(alice.getEnderChest(), bob.viewing);
		assertEquals("You don't have access to this command!", type("Carol /open ec Bob"));
		// The subcommand is matched regardless of case, so "EC" still reaches the player lookup.
		assertEquals("Player not found!", type("Bob /open EC Nobody"));
	}

	@Test
	void helpNeedsItsNode() {
		for (String word : List.of("help", "?")) {
			// A dashed header line must be followed by exactly four more lines.
			assertTrue(type("Bob /open " + word).matches("-+\\[OpenInvv Help]-+(\n.*){4}"));
			// Carol lacks open.use.help, so she gets no reply at all.
			assertEquals("", type("Carol /open " + word));
		}
	}

	@Test
	void refusals() {
		assertEquals("You have to be a player to use that command!", type("console /open Bob"));
		assertEquals("You don't have permission to do that!", type("Dave /open Bob"));
		assertEquals("Try with: /open help", type("Bob /open"));
		assertEquals("Try with: /open help", type("Bob /open a b c"));
		// An unknown two-word form sends nothing and opens nothing.
		assertEquals("", type("Bob /open x Carol"));
		assertNull(bob.viewing);
	}

	@Test
	void enabledListsAnswerFromTheirOwnList() {
		// The inventory and ender chest lists are separate, so adding Bob to one leaves him out of
		// the other.
		plugin.usersinv.add(bob);
		assertTrue(plugin.enabledinv(bob));
		assertFalse(plugin.enabledec(bob));
		plugin.usersec.add(carol);
		assertTrue(plugin.enabledec(carol));
	}
}
