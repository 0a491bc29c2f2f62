package ru.solbeza.ANM.Utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {
	/**
	 * Resolved when the class loads, so the plugin must already be registered as "AdvancedNMotd"
	 * by then.
	 */
	private static final Plugin plugin = Bukkit.getPluginManager().getPlugin("AdvancedNMotd");
	private static File stringsYml, dataYml, configYml;
	public static FileConfiguration strings, data, config;

	public static void createConfigs(){
		//strings.yml
        stringsYml = new File(plugin.getDataFolder()+"/AdvancedConfiguration", "Strings.yml"); //Get strings.yml from plugin folder
        // saveResource with false never overwrites, so the user's edits are kept and only a
        // missing file is restored.
        if (!stringsYml.exists()){ //If it's doesn't exist, save it from .jar file
            plugin.saveResource("AdvancedConfiguration/Strings.yml", false); //Create strings.yml in AdvancedConfiguration folder from strings.yml in jar file
        }
        strings = YamlConfiguration.loadConfiguration(stringsYml); //Load configuration of strings.yml
        
        //data.yml
        dataYml = new File(plugin.getDataFolder()+"/AdvancedConfiguration", "Data.yml"); //Get data.yml from plugin folder
        if (!dataYml.exists()){ //If it's doesn't exist, save it from .jar file
            plugin.saveResource("AdvancedConfiguration/Data.yml", false); //Create data.yml in AdvancedConfiguration folder from data.yml in jar file
        }
        data = YamlConfiguration.loadConfiguration(dataYml); //Load configuration of data.yml
        
        //config.yml
        configYml = new File(plugin.getDataFolder(), "config.yml"); //Get main configuration file from plugin folder
        if (!configYml.exists()){ //If it's doesn't exist, save it from .jar file
            plugin.saveResource("config.yml", false); //Create main configuration file from config.yml in .jar file
        }
        // Loaded last, yet every serializer reads config first to check its toggle, so all three
        // files must load before any ping.
        config = YamlConfiguration.loadConfiguration(configYml);

	}
}
