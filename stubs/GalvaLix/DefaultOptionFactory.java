// Stand-in for the game's plain statistic type: the value as a whole number.
package GalvaLix;

class DefaultOptionFactory implements Formatter {
    public String format(int value) {
        return Key.getIntegerFormat().format(value);
    }
}
