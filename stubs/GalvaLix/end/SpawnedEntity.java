// Stand-in for the game's end-dimension entities (crystal, dragon) that the end generators place.
package GalvaLix.end;

import GalvaLix.*;

public class SpawnedEntity extends Entity {
    /**
     * Ignores the world, which the game's entity keeps.
     */
    public SpawnedEntity(World world) {
    }

    public void configure(double x, double y, double z, float yaw, float pitch) {
        setLocationAndAngles(x, y, z, yaw, pitch);
    }
}
