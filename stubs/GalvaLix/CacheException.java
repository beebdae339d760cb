// Stand-in for the game's session-lock failure.
package GalvaLix;

public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
