package GalvaLix;

// The cheat client's chat output under another name: see ChatPrinter.
public class ChatLogger {
    public static ChatPrinter instance = ChatPrinter.instance;
}
