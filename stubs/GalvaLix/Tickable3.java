// Stand-in for the game's ticking interface of block entities.
package GalvaLix;

public interface Tickable3 {
    void tick();
}
