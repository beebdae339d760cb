// Stand-in for the game's random position finder (the host, not rebuilt): a random place near a creature, within a
// horizontal and a vertical range.
package GalvaLix;

public class PositionFinder {
    public static Vec34 findPosition(EntityRef creature, int horizontal, int vertical) {
        // Takes the first random place; the game tries ten and keeps the best.
        java.util.Random random = creature.getRandom();
        return new Vec34(creature.posX + random.nextInt(2 * horizontal + 1) - horizontal,
                creature.posY + random.nextInt(2 * vertical + 1) - vertical,
                creature.posZ + random.nextInt(2 * horizontal + 1) - horizontal);
    }
}
