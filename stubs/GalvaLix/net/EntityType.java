// Stand-in for the game's ways a player uses an entity, as the use-entity packet names them.
package GalvaLix.net;

public enum EntityType {
    INTERACT, ATTACK, DEFAULT
}
