// Stand-in for the game's local player (the host, not rebuilt): the player that this client moves.
// The main object holds it (Minecraft.thePlayer / player / Rendering).
package GalvaLix;

public class ClientPlayer extends PlayerEntity {
}
