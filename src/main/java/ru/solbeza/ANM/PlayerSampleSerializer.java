package ru.solbeza.ANM;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

import net.minecraft.server.v1_14_R1.ServerPing;

import org.bukkit.Bukkit;

import ru.solbeza.ANM.Utils.ConfigManager;
import ru.solbeza.ANM.Utils.EasyReflection;
import ru.solbeza.ANM.Utils.Messages;

public class PlayerSampleSerializer extends ServerPing.ServerPingPlayerSample.Serializer{

	@Override
	 public JsonElement serialize(ServerPing.ServerPingPlayerSample serverPingPlayerSample, Type type, JsonSerializationContext jsonSerializationContext) {
		try {
			if(ConfigManager.config.getBoolean("AdvancedNMotd.Data")) {
				//Configuring players count
				int maxPlayers = ConfigManager.data.getInt("Data.FakeMaxPlayers");
				// Field "a" holds the max count and "b" the online count; both must be set before
				// super.serialize reads them.
				EasyReflection.changeField(serverPingPlayerSample, "a", maxPlayers); //Set max players count that will be shown in server list
				
				//Counting online players count
				int online = (Bukkit.getOnlinePlayers().size()*ConfigManager.data.getInt("Data.PlayerSpace"))+ConfigManager.data.getInt("Data.ExtraOnlinePlayers");
				// Without this cap the count can exceed the slots; e.g. 10 players with
				// PlayerSpace 3 and Extra 5 give 35, cut to a max of 30.
				if(ConfigManager.data.getBoolean("Data.OnlineIsBiggerThenSlotsProtection")) {
					if(online > maxPlayers) {
						online = maxPlayers;
					}
				}
				EasyReflection.changeField(serverPingPlayerSample, "b", online); //Set online players count that will be shown in server list
			}
			
			if(ConfigManager.config.getBoolean("AdvancedNMotd.Strings.HoverBox")) {
				 //Generating sample with our message that will be shown in hover box
				 GameProfile[] sample = {new GameProfile(new UUID(0, 0), Messages.replaceColorCodes(Messages.replacePlaceholders(Messages.listToString(ConfigManager.strings.getStringList("HoverBox.HoverText")))))};
				 EasyReflection.changeField(serverPingPlayerSample, "c", sample); //Apply it
			}
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
		 
		// Runs even if reflection failed, so the sample keeps whatever fields were already set.
		return super.serialize(serverPingPlayerSample, type, jsonSerializationContext);
	 }
}
