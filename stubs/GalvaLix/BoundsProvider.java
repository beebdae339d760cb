// Stand-in for the game's entity of many parts (the host, not rebuilt): its world, and a hit on one of its parts.
package GalvaLix;

public interface BoundsProvider {
    World getBounds();

    boolean attackFromPart(BoatPart part, Element source, float amount);
}
