package at.zalnorel.utils;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Builds a fresh scoreboard on each call and assigns it to every online player, so earlier team
 * state is discarded.
 */
public class ScoreboardM
{
    public void set() {
        Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
        // Team names start with 01 and 02 so they sort admins before other players in the tab
        // list.
        Team team1 = scoreboard.registerNewTeam("01Admin");
        Team team2 = scoreboard.registerNewTeam("02Spieler");
        team1.setPrefix("Admin | ");
        team2.setPrefix("Spieler | ");

        // Go through all players, add them to a team based on permission and set the scoreboard.
        Bukkit.getOnlinePlayers().forEach(player -> {
            // Each player joins exactly one team; lacking the permission always means the second
            // team.
            if(player.hasPermission("server.admin")) {
                team1.addEntry(player.getName());
            } else {
                team2.addEntry(player.getName());
            }

            // Players who join after this runs keep their old scoreboard until set is called
            // again.
            player.setScoreboard(scoreboard);
        });
    }
}
