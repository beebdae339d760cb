// Stand-in for the game's tickable interface; the callers name its one call tick and flush.
package GalvaLix;

public interface Refreshable {

    default void tick() {
    }

    default void flush() {
        tick();
    }
}
