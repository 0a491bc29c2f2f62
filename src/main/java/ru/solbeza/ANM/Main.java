/*
 * Bukkit plugin entry point: on enable it loads the YAML configs, reports whether update checking
 * is on and whether the running version matches the latest one, then calls MotdManager.applyMotd;
 * on disable it only logs a message.
 */
package ru.solbeza.ANM;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import ru.solbeza.ANM.Utils.ConfigManager;
import ru.solbeza.ANM.Utils.UpdateChecker;

public class Main extends JavaPlugin{

	@Override
	public void onEnable() {
		// Must run first, because the update check below reads ConfigManager.config, which stays
		// null until this call loads it.
		ConfigManager.createConfigs(); //Creating configs
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "AdvancedNMotd is enabled!"); //Send enabling message
		
		//Checking updates
		if(ConfigManager.config.getBoolean("AdvancedNMotd.Update")) {
			// Only an exact string match counts as up to date, so any other version string reports
			// an update.
			if(UpdateChecker.getLatestVersion().equals(getDescription().getVersion())) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+"You have the "+ChatColor.DARK_GREEN+"latest "+ChatColor.GREEN+"version of the plugin!");
			}else {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"An update of AdvancedNMotd is available! Check it at https://www.spigotmc.org/resources/advancednmotd-let-your-motd-smile.58677/");
			}
		}else {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED+"Update checking is disabled. You can enable it in config.yml");
		}
		
		// Reflection failures are printed and swallowed, so the plugin stays enabled even if the
		// MOTD was not applied.
		try {
			MotdManager.applyMotd(); //Apply motd to the server
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "AdvancedNMotd is disabled!"); //Send disabling message
		
	}
	
}
