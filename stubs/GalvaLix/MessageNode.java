// Stand-in for the game's chat component interface under the name the enchanting table names itself by: see AbstractPair.
package GalvaLix;

public interface MessageNode extends GalvaLix.chat.ChatComponent {
}
