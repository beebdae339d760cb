// Stand-in for the game's particle types, under the names the code uses; a type's id is the factory the particle
// manager made for it.
package GalvaLix;

public enum ParticleType {
    DEFAULT, EXPLOSION, SPLASH, WATER, BUBBLE, SUSPENDED, SMOKE, LARGE_SMOKE, AMBIENT, LAVA, DRIP_WATER, DRIP_LAVA, SLIME,
    ambientLight, arg_type, deferred, particle, posX, queued, NOTE, FLAME, BLOCK_CRACK;

    // The primed explosive's smoke (ambientLight) is made by the smoke factory.
    public int getId() {
        return this == ambientLight ? SPLASH.ordinal() : ordinal();
    }

    // The particle command's view: a name, and how many numbers follow a name that is a prefix (none here).
    public String getName() {
        return name();
    }

    public boolean isPrefix() {
        return false;
    }

    public int getCount() {
        return 0;
    }

    public static String[] getNames() {
        String[] names = new String[values().length];
        for (ParticleType type : values()) {
            names[type.ordinal()] = type.getName();
        }
        return names;
    }
}
