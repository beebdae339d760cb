// Stand-in for the game's rabbit spawn data (the host, not rebuilt): the kind of rabbit a group shares.
package GalvaLix;

public class ActionState implements ActionResult {
    public final int value;

    public ActionState(int value) {
        this.value = value;
    }
}
