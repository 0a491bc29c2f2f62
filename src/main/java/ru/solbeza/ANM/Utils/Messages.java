/*
 * Text helpers for the ping serializers: they join config lists into lines, fill player-count
 * placeholders, turn & into the section sign, and wrap text in a JSON text component.
 */
package ru.solbeza.ANM.Utils;

import java.util.List;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Messages {
	//Converting String to NMS Chat Component
	public static IChatBaseComponent convertMessage(String unconvertedMessage) {
        // JsonPrimitive's toString quotes and escapes the text, so quotes, backslashes and
        // newlines still give valid JSON.
        return IChatBaseComponent.ChatSerializer.a("{\"text\": "+new JsonPrimitive(replaceColorCodes(unconvertedMessage))+"}");
	}
	
	//Replacing color codes like "&" with section sign
	public static String replaceColorCodes(String string) {
		// Every & is replaced, including a literal one that starts no color code.
		return string.replace('&', ChatColor.COLOR_CHAR);
	}
	
	public static String replacePlaceholders(String string) {
		// replaceAll takes a regex, but these patterns hold no special characters, so they match
		// literally.
		String res = string.replaceAll("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())).replaceAll("%maxplayers%", String.valueOf(Bukkit.getMaxPlayers()));
		if(ConfigManager.config.getBoolean("AdvancedNMotd.Data")) {
			int fakeOnline, fakeMaxPlayers;
			fakeOnline = (Bukkit.getOnlinePlayers().size()*ConfigManager.data.getInt("Data.PlayerSpace")) + ConfigManager.data.getInt("Data.ExtraOnlinePlayers");
			fakeMaxPlayers = ConfigManager.data.getInt("Data.FakeMaxPlayers");
			
			if(ConfigManager.data.getBoolean("Data.OnlineIsBiggerThenSlotsProtection")) {
				if(fakeOnline > fakeMaxPlayers) {
					fakeOnline = fakeMaxPlayers;
				}
			}
			
			// When Data is off, the fake placeholders stay in the text as written.
			res = res.replaceAll("%fakeOnline%", String.valueOf(fakeOnline)).replaceAll("%fakeMaxplayers%", String.valueOf(fakeMaxPlayers));
		}
		return res;
		
	}
	
	//Converting List<String> to String
	public static String listToString(List<String> list) {
		String res = "";
		// Joins with newlines and no trailing one: [a, b] gives "a\nb", and an empty list gives
		// "".
		for(int i=0; i<list.size(); i++) {
			if(i != list.size()-1) {
				res+=list.get(i)+"\n";
			}else {
				res+=list.get(i);
			}
		}
		return res;
		
	}
}
