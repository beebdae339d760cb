// Stand-in for the game's save-format interface under the name the main menu uses: see AuthProvider.
package GalvaLix;

public interface StatusFrame {
    void close();

    boolean deleteDirectory(String name);

    default void reset() {
        close();
    }

    default void setValue(String name) {
        deleteDirectory(name);
    }
}
