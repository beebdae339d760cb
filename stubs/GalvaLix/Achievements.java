// Stand-in for the game's achievements (the host, not rebuilt): the ones a picked-up item earns, awarded as statistics.
package GalvaLix;

public class Achievements {
    public static final Achievements MINE_WOOD = new Achievements(), KILL_COW = new Achievements(), DIAMONDS = new Achievements(),
            BLAZE_ROD = new Achievements(), DIAMONDS_TO_YOU = new Achievements(), LONG_FALL = new Achievements(), LONG_SHOT = new Achievements();
}
