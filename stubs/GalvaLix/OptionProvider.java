// Stand-in for the game's statistic type for tenths.
package GalvaLix;

class OptionProvider implements Formatter {
    public String format(int value) {
        return Key.getDecimalFormat().format(value * 0.1);
    }
}
