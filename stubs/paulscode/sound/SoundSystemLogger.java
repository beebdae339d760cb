// Replacement for paulscode's logger: messages to standard output; the game hands its own on to its log.
package paulscode.sound;

public class SoundSystemLogger {

    /**
     * The indent is ignored here; paulscode indents by it.
     */
    public void message(String message, int indent) {
        System.out.println(message);
    }

    public void importantMessage(String message, int indent) {
        System.out.println(message);
    }

    public void errorMessage(String className, String message, int indent) {
        System.err.println(className + ": " + message);
    }
}
