//Stand-in for the Bukkit API's entry point: the plug-ins, the console, players online and slots
package org.bukkit;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static Collection<Player> onlinePlayers = Collections.emptyList();
	private static int maxPlayers;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public static int getMaxPlayers() {
		return maxPlayers;
	}

	//Set by the host: how many players are online and how many slots there are
	public static void setPlayers(int online, int slots) {
		// Bukkit has no such setter, and here every online player is one shared object.
		onlinePlayers = Collections.nCopies(online, new Player() {});
		maxPlayers = slots;
	}
}
