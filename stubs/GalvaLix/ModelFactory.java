// Stand-in for the game's particle factory. The factories name their one call five ways (and take the world under
// three names); each name hands on to the next, so the manager's call reaches whichever a factory overrides.
package GalvaLix;

public interface ModelFactory {

    default Particle create(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return createParticle(id, world, x, y, z, dx, dy, dz, params);
    }

    default Particle createParticle(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return createShape(id, world, x, y, z, dx, dy, dz, params);
    }

    default Particle createShape(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return createEffect(id, world, x, y, z, dx, dy, dz, params);
    }

    default Particle createEffect(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return createObject(id, (WorldContext) world, x, y, z, dx, dy, dz, params);
    }

    default Particle createObject(int id, WorldContext world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return createParticle(id, (GameWorld) world, x, y, z, dx, dy, dz, params);
    }

    default Particle createParticle(int id, GameWorld world, double x, double y, double z, double dx, double dy, double dz, int... params) {
        return null;
    }
}
