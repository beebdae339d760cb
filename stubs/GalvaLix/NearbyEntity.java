// Stand-in for the game's path (the host, not rebuilt): its points, the one reached, and where a point is for an entity.
package GalvaLix;

public class NearbyEntity {
    private final Vec34[] points;
    private int index;

    public NearbyEntity(Vec34... points) {
        this.points = points;
    }

    public int getDistance() {
        return this.index;
    }

    public int getState() {
        return this.points.length;
    }

    public Vec34 getPosition(Entity entity) {
        // Returns the point as is; the game offsets it by entity width.
        return this.points[this.index];
    }
}
