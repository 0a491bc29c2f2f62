//Stand-in for Bukkit's plug-in manager: loads plug-ins from their jars and keeps them by name
package org.bukkit.plugin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	//Reads plugin.yml, creates the main class and gives it the data folder plugins/NAME beside the jar
	public Plugin loadPlugin(File jar) throws Exception {
		// A folder of classes loads here too; Bukkit's loader accepts only jar files.
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(jar.getParentFile(), description.getName()));
		plugins.put(description.getName(), plugin);
		return plugin;
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins.values()) {
			plugin.onDisable();
		}
	}
}
