//Stand-in for Bukkit's YAML configuration, read with SnakeYAML
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			// YAML whose top level is not a map throws here, while Bukkit logs it and returns an
			// empty configuration.
			config.root = new Yaml().load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
