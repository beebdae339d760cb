// Stand-in for the game's block-digging actions.
package GalvaLix;

public enum PacketData {
    /**
     * The game has more digging actions, so its ordinals past 2 have no constant here.
     */
    START, STOP, payload
}
