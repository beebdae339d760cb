/*
 * Holds an immutable text and integer position; parse builds one from a ServerAddress, keeping its
 * host as the text and its port as the position.
 */
package GalvaLix;

public class TaggedText {
    private final String text;
    private final int position;

    protected TaggedText(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return this.text;
    }

    public int getPosition() {
        return this.position;
    }

    public static TaggedText parse(String localHost) {
        ServerAddress serverAddress = ServerAddress.parse(localHost);
        return new TaggedText(serverAddress.getHost(), serverAddress.getPort());
    }
}
