/* Part of the stand-in for the Spigot 1.8.8 server (stubs/), written from what the plugin calls. */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/** A scoreboard: objectives with scores by entry, and teams with a prefix and entries. */
public class Board implements Scoreboard {
	private final List<Goal> objectives = new ArrayList<>();
	private final Map<String, Crew> teams = new LinkedHashMap<>();

	/**
	 * Name and criteria are ignored, so a repeated name adds another objective; Bukkit throws
	 * IllegalArgumentException.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Goal goal = new Goal();
		objectives.add(goal);
		return goal;
	}

	/**
	 * A repeated name replaces the team; Bukkit throws.
	 */
	public Team registerNewTeam(String name) {
		Crew team = new Crew();
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The prefix of the team that holds entry, or "". */
	public String prefix(String entry) {
		for(Crew team : teams.values()) {
			if(team.entries.contains(entry)) {
				return team.prefix;
			}
		}
		return "";
	}

	/** The sidebar's title, then its entries that have a score, highest first, each as team prefix + entry. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		for(Goal goal : objectives) {
			if(goal.slot == DisplaySlot.SIDEBAR) {
				lines.add(goal.title);
				List<Map.Entry<String, Integer>> rows = new ArrayList<>(goal.scores.entrySet());
				rows.sort((x, y) -> y.getValue() - x.getValue());
				for(Map.Entry<String, Integer> row : rows) {
					lines.add(prefix(row.getKey()) + row.getKey());
				}
			}
		}
		return lines;
	}

	/** The teams as name, prefix and entries. */
	public String toString() {
		StringBuilder text = new StringBuilder();
		teams.forEach((name, team) -> text.append(name).append(" \"").append(team.prefix).append("\" ").append(team.entries).append(' '));
		return text.toString().trim();
	}

	static class Goal implements Objective {
		private DisplaySlot slot;
		private String title;
		private final Map<String, Integer> scores = new LinkedHashMap<>();

		public void setDisplaySlot(DisplaySlot slot) {
			this.slot = slot;
		}

		public void setDisplayName(String name) {
			title = name;
		}

		public Score getScore(String entry) {
			return score -> scores.put(entry, score);
		}
	}

	static class Crew implements Team {
		private String prefix = "";
		private final List<String> entries = new ArrayList<>();

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public void addEntry(String entry) {
			entries.add(entry);
		}
	}
}
