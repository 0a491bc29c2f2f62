//Stand-in for the server console: prints what it is sent
package org.bukkit.command;

/**
 * This is a class printing to System.out here, but an interface in Bukkit.
 */
public class ConsoleCommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
