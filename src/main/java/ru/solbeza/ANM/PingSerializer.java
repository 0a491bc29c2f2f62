/*
 * When the Motd option in config.yml is on, replaces the MOTD of each server-list ping reply just
 * before it is serialized, joining the two configured lines with a newline.
 */
package ru.solbeza.ANM;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import net.minecraft.server.v1_14_R1.ServerPing;

import ru.solbeza.ANM.Utils.ConfigManager;
import ru.solbeza.ANM.Utils.Messages;

public class PingSerializer extends ServerPing.Serializer{
	@Override
	 public JsonElement serialize(ServerPing serverPing, Type type, JsonSerializationContext jsonSerializationContext) {
		 if(ConfigManager.config.getBoolean("AdvancedNMotd.Strings.Motd")) {
			 // Placeholders are filled before & codes are turned into section signs.
			 serverPing.setMOTD(Messages.convertMessage(Messages.replaceColorCodes(Messages.replacePlaceholders(ConfigManager.strings.getString("Motd.LineOne").concat("\n").concat(ConfigManager.strings.getString("Motd.LineTwo"))))));
		 }

	   // The MOTD is set on the ping object itself, so the parent serializer writes the new text.
	   return super.serialize(serverPing, type, jsonSerializationContext);
	 }
}
