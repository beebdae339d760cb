// Stand-in for the game's chat hover event: an action and the component it shows.
package GalvaLix;

public class OptionAttribute {
    private final OptionRegistry mode;
    private final AbstractPair name;

    public OptionAttribute(OptionRegistry mode, AbstractPair name) {
        this.mode = mode;
        this.name = name;
    }

    public OptionRegistry getMode() {
        return mode;
    }

    public AbstractPair getName() {
        return name;
    }

    public boolean equals(Object other) {
        return other instanceof OptionAttribute && mode == ((OptionAttribute) other).mode && name.equals(((OptionAttribute) other).name);
    }

    public int hashCode() {
        return 31 * mode.hashCode() + name.hashCode();
    }
}
