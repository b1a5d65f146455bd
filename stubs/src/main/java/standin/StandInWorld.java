/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;

/** A world that keeps its game rules, time, biomes by column, PVP, difficulty and rain. */
public class StandInWorld implements World {
	private final String name;
	private final Map<String, String> rules = new TreeMap<>();
	private final Map<String, Biome> biomes = new HashMap<>();
	private long time;
	private boolean pvp;
	private Difficulty difficulty = Difficulty.EASY;
	boolean rain;

	public StandInWorld(String name) {
		this.name = name;
	}

	public Location spawn() {
		return new Location(this, 0.5, 64, 0.5, 0, 0);
	}

	public boolean setGameRuleValue(String rule, String value) {
		rules.put(rule, value);
		return true;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Biome getBiome(int x, int z) {
		// Columns never set read as plains, where a real world gives its generated biome.
		return biomes.getOrDefault(x + "," + z, Biome.PLAINS);
	}

	public void setBiome(int x, int z, Biome biome) {
		biomes.put(x + "," + z, biome);
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return "time " + time + ", rules " + rules + ", pvp " + pvp + ", difficulty " + difficulty
				+ ", weather " + (rain ? "rain" : "clear") + ", biome at 0,0 " + getBiome(0, 0);
	}
}
