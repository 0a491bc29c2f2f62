package ru.solbeza.ANM.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class UpdateChecker {
	//Reading the latest version from Spigot, or from the URL in the AdvancedNMotd.UpdateUrl property
	public static String getLatestVersion() {
		// The property is read on every call, so it can change between checks; only the first line
		// of the answer is used.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(System.getProperty("AdvancedNMotd.UpdateUrl", "https://api.spigotmc.org/legacy/update.php?resource=58677")).openStream()))) {
			return String.valueOf(reader.readLine()); //An empty answer gives "null", which is no version
		} catch (IOException e) {
			return "unknown"; //A failed lookup is no version either, so an update is reported
		}
	}
}
