// Stand-in for the game's error for text that is not a valid NBT compound.
package GalvaLix;

public class NbtException extends Exception {
    public NbtException(String message) {
        super(message);
    }
}
