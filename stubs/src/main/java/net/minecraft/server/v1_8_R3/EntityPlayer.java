/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	/** The latency in ms, as the stand-in measures it. */
	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection connection) {
		playerConnection = connection;
	}
}
