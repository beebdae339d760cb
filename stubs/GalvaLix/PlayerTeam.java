// Stand-in for the game's scoreboard team of a player.
package GalvaLix;

public class PlayerTeam {

    private String name = "";

    public String getName() {
        return name;
    }
}
