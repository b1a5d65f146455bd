/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
