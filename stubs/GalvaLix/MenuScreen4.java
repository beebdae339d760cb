// Stand-in for the game's screen that shows why a connection ended, over the screen it came from.
package GalvaLix;

public class MenuScreen4 extends BaseScreen2 {
    public final BaseScreen2 parent;
    public final AbstractPair reason;

    public MenuScreen4(BaseScreen2 parent, String title, AbstractPair reason) {
        this.parent = parent;
        this.reason = reason;
    }
}
