// Stand-in for the game's camera state, as the client's modules read it.
package GalvaLix;

public class MoveState {
    public Object position;
}
