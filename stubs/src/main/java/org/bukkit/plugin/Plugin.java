//Stand-in for Bukkit's plug-in: what the plug-in and the host call on it
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();

	void saveResource(String resourcePath, boolean replace);

	void onEnable();

	void onDisable();
}
