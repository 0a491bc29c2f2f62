/*
 * Loads and enables the plug-in once for the whole class, with its console output captured and its
 * update lookup pointed at a local file. Before each test, all three YAML files are rewritten and
 * reloaded, so no test depends on another. Each test then either re-enables the plug-in and
 * searches the captured text, or parses one server-list ping and checks the JSON parts.
 */
package ru.solbeza.ANM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.solbeza.ANM.Utils.ConfigManager;

//Runs the plug-in in the stand-in server: loaded from target/classes, enabled once, its files edited, then pinged
public class MainTest {
	private static final File folder = new File("target/AdvancedNMotd"), latest = new File("target/latest.txt");
	private static final String[] files = {"config.yml", "AdvancedConfiguration/Strings.yml", "AdvancedConfiguration/Data.yml"};
	private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private static JavaPlugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Set before the plug-in loads, so the update lookup reads target/latest.txt and not the
		// network; deleting that file makes the lookup fail.
		System.setProperty("AdvancedNMotd.UpdateUrl", latest.toURI().toString());
		// The console sender prints to System.out, so this has to come before the first onEnable
		// for its messages to be caught.
		System.setOut(new PrintStream(console, true));
		// The data folder is the parent of target/classes plus the plugin.yml name, which gives
		// target/AdvancedNMotd, the folder field above.
		plugin = (JavaPlugin) Bukkit.getPluginManager().loadPlugin(new File("target/classes"));
		plugin.onEnable();
	}

	@Before
	public void configure() throws IOException {
		// Ten players online out of 20 slots are the numbers behind every expected value below.
		Bukkit.setPlayers(10, 20);
		write(files[0], "AdvancedNMotd: {Update: false, Data: true, Strings: {Motd: true, Version: true, HoverBox: true}}");
		write(files[1], "Motd: {LineOne: '&a%online%/%maxplayers%', LineTwo: '\"%fakeOnline%\\%fakeMaxplayers%'}\nVersion: {VersionText: '&c%fakeOnline%'}\nHoverBox: {HoverText: ['&b%online%', two]}");
		write(files[2], "Data: {FakeMaxPlayers: 30, PlayerSpace: 3, ExtraOnlinePlayers: 5, OnlineIsBiggerThenSlotsProtection: true}");
	}

	private static void write(String file, String yaml) throws IOException {
		Files.write(new File(folder, file).toPath(), yaml.getBytes());
		// Reloads after each write so that the settings in memory match the files before the next
		// step.
		ConfigManager.createConfigs();
	}

	private static String restart() {
		// Cleared first so the returned text holds only the messages from this enable.
		console.reset();
		plugin.onEnable();
		return console.toString();
	}

	private static JsonObject ping() {
		// Written through the packet's static Gson, so whatever Gson the packet holds at call time
		// shapes the JSON.
		return JsonParser.parseString(org.bukkit.craftbukkit.Main.ping()).getAsJsonObject();
	}

	@Test
	public void startWritesMissingFilesKeepsEditedOnesAndStopSaysSo() {
		new File(folder, files[1]).delete();
		new File(folder, files[2]).delete();
		String output = restart();
		assertTrue(output.contains("AdvancedNMotd is enabled!") && output.contains("Update checking is disabled")); //The edited config.yml is kept
		assertTrue(new File(folder, files[1]).exists() && new File(folder, files[2]).exists());
		console.reset();
		plugin.onDisable();
		assertTrue(console.toString().contains("AdvancedNMotd is disabled!"));
	}

	@Test
	public void updateCheckComparesThePublishedVersion() throws IOException {
		assertTrue(restart().contains("Update checking is disabled"));
		write(files[0], "AdvancedNMotd: {Update: true}");
		Files.write(latest.toPath(), plugin.getDescription().getVersion().getBytes());
		// Equal versions are reported as latest; "0.1" differs, and a missing file makes the
		// lookup fail, and both of these report an update.
		assertTrue(restart().contains("latest"));
		Files.write(latest.toPath(), "0.1".getBytes());
		assertTrue(restart().contains("update of AdvancedNMotd is available"));
		latest.delete();
		assertTrue(restart().contains("update of AdvancedNMotd is available"));
	}

	@Test
	public void motdIsBothLinesWithPlaceholdersAndColours() {
		// &a becomes §a, and both fake placeholders give 30: the capped online count checked below
		// and FakeMaxPlayers.
		assertEquals("\u00a7a10/20\n\"30\\30", ping().getAsJsonObject("description").get("text").getAsString());
	}

	@Test
	public void versionIsTheWhiteTextWithProtocolMinusOne() {
		assertEquals("{\"name\":\"\u00a7f\u00a7c30\",\"protocol\":-1}", ping().get("version").toString());
	}

	@Test
	public void onlineIsPlayerSpaceTimesPlayersPlusExtraCutToFakeMaxWhenProtected() throws IOException {
		// Expected online is 35 without protection, which fits 3 × 10 players + 5, and 30 with it,
		// cut to FakeMaxPlayers.
		assertEquals(30, ping().getAsJsonObject("players").get("online").getAsInt());
		write(files[2], "Data: {FakeMaxPlayers: 30, PlayerSpace: 3, ExtraOnlinePlayers: 5}");
		JsonObject players = ping().getAsJsonObject("players");
		assertEquals(30, players.get("max").getAsInt());
		assertEquals(35, players.get("online").getAsInt());
	}

	@Test
	public void hoverBoxIsOneEntryOfTheJoinedLines() {
		// Both HoverText lines end up in one sample entry, joined by a newline.
		assertEquals("[{\"id\":\"00000000-0000-0000-0000-000000000000\",\"name\":\"\u00a7b10\\ntwo\"}]", ping().getAsJsonObject("players").get("sample").toString());
	}

	@Test
	public void switchedOffPartsKeepTheServersValuesAndFakePlaceholders() throws IOException {
		// With only Motd on, the fake placeholders stay literal, and players and version keep the
		// server's own 20, 10, 1.14.4 and 498.
		write(files[0], "AdvancedNMotd: {Strings: {Motd: true}}");
		JsonObject ping = ping();
		assertEquals("\u00a7a10/20\n\"%fakeOnline%\\%fakeMaxplayers%", ping.getAsJsonObject("description").get("text").getAsString());
		assertEquals("{\"max\":20,\"online\":10}", ping.get("players").toString());
		assertEquals("{\"name\":\"1.14.4\",\"protocol\":498}", ping.get("version").toString());
	}
}
