// Stand-in for the game's statistic type: how a statistic's value is shown.
package GalvaLix;

public interface Formatter {
    String format(int value);

    default String childAt(int value) {
        return format(value);
    }
}
