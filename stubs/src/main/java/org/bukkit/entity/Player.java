//Stand-in for a player online
package org.bukkit.entity;

/**
 * This is empty here; Bukkit's Player has many methods.
 */
public interface Player {
}
