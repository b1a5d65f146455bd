/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package net.minecraft.server.v1_8_R3;

import java.io.StringReader;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/** Parses the JSON leniently and keeps its text. */
		public static IChatBaseComponent a(String json) {
			JsonReader reader = new JsonReader(new StringReader(json));
			reader.setLenient(true);
			// Only "text" kept; Minecraft keeps all.
			String text = new JsonParser().parse(reader).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
