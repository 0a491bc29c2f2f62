package ru.solbeza.ANM;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import net.minecraft.server.v1_14_R1.ServerPing;

import org.bukkit.ChatColor;

import ru.solbeza.ANM.Utils.ConfigManager;
import ru.solbeza.ANM.Utils.EasyReflection;
import ru.solbeza.ANM.Utils.Messages;

/**
 * Adds config-driven changes to the ping's version object before the stock serializer writes it
 * out.
 */
public class DataSerializer extends ServerPing.ServerData.Serializer{
	@Override
	 public JsonElement serialize(ServerPing.ServerData serverData, Type type, JsonSerializationContext jsonSerializationContext) {
		//Checking if it's enabled
	  	if(ConfigManager.config.getBoolean("AdvancedNMotd.Strings.Version")) {
	  		try {
				// Field "b" is set before "a"; if reflection fails the error is printed and the
				// stock data is still sent.
				EasyReflection.changeField(serverData, "b", -1); //Change protocol to -1 so the client shows the version text instead of the player count
				EasyReflection.changeField(serverData, "a", ChatColor.WHITE+Messages.replaceColorCodes(Messages.replacePlaceholders(ConfigManager.strings.getString("Version.VersionText")))); //Change version to the message from config
			} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
				e.printStackTrace();
			}
	  	}
	   // Always delegates, so a disabled option or a reflection failure still yields a normal ping
	   // entry.
	   return super.serialize(serverData, type, jsonSerializationContext);
	 }
}
