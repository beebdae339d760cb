// Stand-in for the game's chat packet: a line of chat that the player sends.
package GalvaLix;

public class ChatMessagePacket {

    public final String message;

    public ChatMessagePacket(String message) {
        this.message = message;
    }
}
