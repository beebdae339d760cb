// Stand-in for the game's packet direction: which side a packet travels to.
package GalvaLix;

/**
 * The game's direction lists SERVERBOUND first, so the ordinals here are swapped.
 */
public enum Protocol {
    CLIENTBOUND, SERVERBOUND
}
