//Stand-in for the server's chat component: a plain text, read from and written as chat JSON
package net.minecraft.server.v1_14_R1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IChatBaseComponent {
	private final String text;

	public IChatBaseComponent(String text) {
		this.text = text;
	}

	public static class ChatSerializer implements JsonSerializer<IChatBaseComponent> {
		/**
		 * Reads only the top-level "text" and drops any extras and styling, whereas the server
		 * parses the whole chat component.
		 */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}

		@Override
		public JsonElement serialize(IChatBaseComponent component, Type type, JsonSerializationContext context) {
			JsonObject json = new JsonObject();
			json.addProperty("text", component.text);
			return json;
		}
	}
}
