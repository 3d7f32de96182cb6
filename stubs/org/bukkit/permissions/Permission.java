/* Stand-in for the Bukkit API's permission node. */
package org.bukkit.permissions;

public record Permission(String name) {
}
