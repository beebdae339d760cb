// Stand-in for the game's axis enum (of a facing or a pillar block).
package GalvaLix;

public enum AnimationPhase {
    X, Y, Z
}
