// Stand-in for the game's particle types, under the names the code uses; a type's id is the factory the particle
// manager made for it.
package GalvaLix;

public enum ParticleType {
    DEFAULT, EXPLOSION, SPLASH, WATER, BUBBLE, SUSPENDED, SMOKE, LARGE_SMOKE, AMBIENT, LAVA, DRIP_WATER, DRIP_LAVA, SLIME,
    ambientLight, arg_type, deferred, particle, posX, queued;

    public int getId() {
        return ordinal();
    }
}
