package GalvaLix;

// The cheat client's chat output: a line shown to the player with the client's prefix.
public class ChatPrinter {

    public static ChatPrinter instance = new ChatPrinter();
    public static ChatPrinter output = instance;

    public void log(String message) {
        EMPTY_TEXT.getInstance.sendChat(message);
    }

    public void sendMessage(String message) {
        log(message);
    }

    public void print(String message) {
        log(message);
    }
}
