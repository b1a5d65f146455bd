/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	public String toString() {
		return "tab header: " + (a == null ? "" : a.getText()) + " footer: " + (b == null ? "" : b.getText());
	}
}
