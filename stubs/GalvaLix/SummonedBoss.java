// Stand-in for the game's wither (the host, not rebuilt): the boss a soul-sand cross with three wither skulls becomes.
package GalvaLix;

public class SummonedBoss extends EntityRef {
    public float rotation;

    public SummonedBoss(World world) {
        super(world);
    }

    public void spawn() {
    }

    public BoundingBox getSearchArea() {
        return getBoundingBox();
    }
}
