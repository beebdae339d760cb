// Stand-in for the game's statistic type for distances: the value in hundredths.
package GalvaLix;

class OptionResolver implements Formatter {
    /**
     * The game adds a cm, m or km unit; this stub gives only the number of metres.
     */
    public String format(int value) {
        return Key.getDecimalFormat().format(value / 100.0);
    }
}
