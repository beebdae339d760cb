/*
 * Builds a SpawnParticle at the given position and velocity, ignoring id and the extra arguments.
 */
package GalvaLix;

public class SpawnFactory implements ModelFactory {
    @Override
    public BaseParticle createShape(
            int id, World world, double x, double y, double z, double xa,
            double ya, double za, int... args) {
        return (new SpawnParticle(
                world, x, y, z, xa, ya, za));
    }
}
