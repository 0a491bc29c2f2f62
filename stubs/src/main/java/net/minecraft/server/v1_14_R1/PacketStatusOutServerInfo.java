//Stand-in for the server's status packet: the JSON of a ping answer, written with the Gson it keeps
package net.minecraft.server.v1_14_R1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PacketStatusOutServerInfo {
	private static final Gson a = new GsonBuilder().registerTypeAdapter(ServerPing.ServerData.class, new ServerPing.ServerData.Serializer()).registerTypeAdapter(ServerPing.ServerPingPlayerSample.class, new ServerPing.ServerPingPlayerSample.Serializer()).registerTypeAdapter(ServerPing.class, new ServerPing.Serializer()).registerTypeHierarchyAdapter(IChatBaseComponent.class, new IChatBaseComponent.ChatSerializer()).create();
	private final ServerPing b;

	public PacketStatusOutServerInfo(ServerPing ping) {
		b = ping;
	}

	/**
	 * The server's packet has no json() method; it writes to a network buffer.
	 */
	public String json() {
		return a.toJson(b);
	}
}
