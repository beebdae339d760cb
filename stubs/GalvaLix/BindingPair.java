// Stand-in for the game's chat hover event under another name (see OptionAttribute).
package GalvaLix;

public class BindingPair extends OptionAttribute {
    public BindingPair(OptionRegistry mode, AbstractPair name) {
        super(mode, name);
    }
}
