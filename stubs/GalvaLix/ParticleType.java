// Stand-in for the game's particle types: each has a name, whether the name is a prefix followed by numbers, and
// how many numbers follow.
package GalvaLix;

public enum ParticleType {
    EXPLOSION("explode"), LARGE_SMOKE("largesmoke"), SMOKE("smoke"), BUBBLE("bubble"), SPLASH("splash"), WATER("wake"),
    SUSPENDED("suspended"), AMBIENT("mobSpellAmbient"), DRIP_WATER("dripWater"), DRIP_LAVA("dripLava"), LAVA("lava"),
    SLIME("slime"), DEFAULT("reddust");

    private final String name;

    ParticleType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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
            names[type.ordinal()] = type.name;
        }
        return names;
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
