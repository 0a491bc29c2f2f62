//Stand-in for the server's ping answer: MOTD, players and version, each written by its Serializer
package net.minecraft.server.v1_14_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;

/**
 * Unlike the server's ServerPing, there is no favicon here, so none is ever written.
 */
public class ServerPing {
	private IChatBaseComponent a;
	private final ServerPingPlayerSample b;
	private final ServerData c;

	public ServerPing(IChatBaseComponent motd, ServerPingPlayerSample players, ServerData version) {
		a = motd;
		b = players;
		c = version;
	}

	public void setMOTD(IChatBaseComponent motd) {
		a = motd;
	}

	public static class ServerData {
		private final String a;
		private final int b;

		public ServerData(String name, int protocol) {
			a = name;
			b = protocol;
		}

		public static class Serializer implements JsonSerializer<ServerData> {
			@Override
			public JsonElement serialize(ServerData data, Type type, JsonSerializationContext context) {
				JsonObject json = new JsonObject();
				json.addProperty("name", data.a);
				json.addProperty("protocol", data.b);
				return json;
			}
		}
	}

	public static class ServerPingPlayerSample {
		private final int a;
		private final int b;
		private GameProfile[] c;

		public ServerPingPlayerSample(int max, int online) {
			a = max;
			b = online;
		}

		public static class Serializer implements JsonSerializer<ServerPingPlayerSample> {
			@Override
			public JsonElement serialize(ServerPingPlayerSample sample, Type type, JsonSerializationContext context) {
				JsonObject json = new JsonObject();
				json.addProperty("max", sample.a);
				json.addProperty("online", sample.b);
				if (sample.c != null) {
					json.add("sample", context.serialize(sample.c));
				}
				return json;
			}
		}
	}

	/**
	 * Adds every part even when it is null, whereas the server's serializer skips null parts.
	 */
	public static class Serializer implements JsonSerializer<ServerPing> {
		@Override
		public JsonElement serialize(ServerPing ping, Type type, JsonSerializationContext context) {
			JsonObject json = new JsonObject();
			json.add("description", context.serialize(ping.a));
			json.add("players", context.serialize(ping.b));
			json.add("version", context.serialize(ping.c));
			return json;
		}
	}
}
