// Stand-in for the game's client status packet: what the client asks of the server (here, to respawn after the credits).
package GalvaLix;

public class StateScreen {
    public final BasicStateKind kind;

    public StateScreen(BasicStateKind kind) {
        this.kind = kind;
    }
}
