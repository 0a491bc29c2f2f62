package ru.solbeza.ANM;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketStatusOutServerInfo;
import net.minecraft.server.v1_14_R1.ServerPing;

import sun.misc.Unsafe;

public class MotdManager {
	//Replacing the Gson the server writes pings with by one that uses our serializers
	static void applyMotd() throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		// Chat components keep the server's own ChatSerializer; only the ping, its players and its
		// version get the plug-in's serializers.
		Gson gson = new GsonBuilder().registerTypeAdapter(ServerPing.ServerData.class, new DataSerializer()).registerTypeAdapter(ServerPing.ServerPingPlayerSample.class, new PlayerSampleSerializer()).registerTypeAdapter(ServerPing.class, new PingSerializer()).registerTypeHierarchyAdapter(IChatBaseComponent.class, new IChatBaseComponent.ChatSerializer()).create();
		
		//The field is static final, so only Unsafe can set it on every Java version
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		unsafe.ensureClassInitialized(PacketStatusOutServerInfo.class); //Initialise the class first, so it can't put its own Gson back later
		Field gsonField = PacketStatusOutServerInfo.class.getDeclaredField("a");
		// The write goes straight to the static field's memory, so final is not checked; pings
		// written after this use gson.
		unsafe.putObject(unsafe.staticFieldBase(gsonField), unsafe.staticFieldOffset(gsonField), gson);
	}
}
