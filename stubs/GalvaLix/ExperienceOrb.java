// Stand-in for the game's experience orb (the host, not rebuilt): an entity worth some experience.
package GalvaLix;

public class ExperienceOrb extends Entity3 {
    public final int value;

    public ExperienceOrb(World world, double x, double y, double z, int value) {
        super(world);
        setPosition(x, y, z);
        this.value = value;
    }

    @Override
    public int getYaw() {
        return this.value;
    }

    // The share of the experience that one orb of a drop takes.
    public static int getXpSplit(int experience) {
        return experience >= 100 ? 100 : experience >= 10 ? 10 : 1;
    }
}
