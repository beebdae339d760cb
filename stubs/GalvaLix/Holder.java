// Stand-in for the game's world border under the name its listeners receive it by; the border is a PositionState.
package GalvaLix;

public interface Holder {
}
