// Stand-in for the game's scoreboard criterion of a statistic: named after it.
package GalvaLix;

public class OptionKey extends NodeCategory {
    public OptionKey(Key stat) {
        super(stat.name, false);
    }
}
