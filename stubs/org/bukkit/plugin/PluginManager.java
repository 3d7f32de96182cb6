/* Stand-in for the Minecraft server's plugin manager: a permission name is registered once. */
package org.bukkit.plugin;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.permissions.Permission;

public class PluginManager {

	public final Set<String> permissions = new LinkedHashSet<String>();

	public void addPermission(Permission permission) {
		if (!permissions.add(permission.name())) {
			throw new IllegalArgumentException(permission.name() + " is already registered");
		}
	}

	public void removePermission(String name) {
		permissions.remove(name);
	}
}
