// Replacement for paulscode's sound system error.
package paulscode.sound;

public class SoundSystemException extends Exception {

    public SoundSystemException(String message) {
        super(message);
    }
}
