// Stand-in for one of the game's thrown projectile entities (the host, not rebuilt): thrown by a living entity.
package GalvaLix;

public class ThrownPearl extends Entity {
    public ThrownPearl(World world, LivingEntity thrower) {
        super(world);
        // Sets only the position; the game also gives the throw a velocity from the thrower's
        // look.
        setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight() - 0.1, thrower.posZ);
    }
}
