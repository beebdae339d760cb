// Stand-in for the game's bat as its renderer (LivingEntityRenderer) names it; GalvaLix.LivingEntity is the living
// entity base. A bat hangs still until it flies.
package GalvaLix.entity;

import GalvaLix.AbstractEntityModel;
import GalvaLix.World;

public class LivingEntity extends AbstractEntityModel {
    public LivingEntity(World world) {
        super(world);
    }

    public boolean isMoving() {
        return false;
    }
}
