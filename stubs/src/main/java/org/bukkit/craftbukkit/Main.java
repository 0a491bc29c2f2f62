//Stand-in for the server's start: enables the plug-ins in plugins/, answers one server-list ping, stops
package org.bukkit.craftbukkit;

import java.io.File;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketStatusOutServerInfo;
import net.minecraft.server.v1_14_R1.ServerPing;

import org.bukkit.Bukkit;

/**
 * CraftBukkit's Main has no ping method and takes no player-count arguments.
 */
public class Main {
	//Arguments: players online, slots
	public static void main(String[] args) throws Exception {
		Bukkit.setPlayers(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			Bukkit.getPluginManager().loadPlugin(jar).onEnable();
		}
		System.out.println(ping());
		Bukkit.getPluginManager().disablePlugins();
	}

	//The server's own ping for 1.14.4, written as the packet sends it
	public static String ping() {
		ServerPing ping = new ServerPing(new IChatBaseComponent("A Minecraft Server"), new ServerPing.ServerPingPlayerSample(Bukkit.getMaxPlayers(), Bukkit.getOnlinePlayers().size()), new ServerPing.ServerData("1.14.4", 498));
		return new PacketStatusOutServerInfo(ping).json();
	}
}
