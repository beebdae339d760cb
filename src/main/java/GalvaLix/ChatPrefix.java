package GalvaLix;

// The prefixes the client puts before the chat lines it writes.
public enum ChatPrefix {
    CLIENT("");

    public final String text;

    ChatPrefix(String text) {
        this.text = text;
    }
}
