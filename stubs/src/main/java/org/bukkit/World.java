/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package org.bukkit;

import org.bukkit.block.Biome;

public interface World {
	boolean setGameRuleValue(String rule, String value);

	void setTime(long time);

	Biome getBiome(int x, int z);

	void setBiome(int x, int z, Biome biome);

	void setPVP(boolean pvp);

	void setDifficulty(Difficulty difficulty);

	String getName();
}
