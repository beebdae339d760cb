/*
 * Block-like node in the movement category with speed 0.8 that reshapes entity motion. Airborne
 * entities take fall damage with a zero second argument, have downward motion reversed, and lose
 * horizontal speed while vertical motion is small.
 */
package GalvaLix;

import GalvaLix.sound.BlockState2;

public class VelocityModule extends CachedPageNode {
    public VelocityModule() {
        super(Material4.DEFAULT, false, HitboxOwner.DEFAULT);
        this.setEntry(IndexedRegistryEntry.ENTRY_1);
        speed = 0.8f;
    }

    @Override
    public BlockState2 getCategory() {
        return BlockState2.MOVEMENT;
    }

    @Override
    public void update(World world, BlockPos pos, Entity7 entity, float distance) {
        if (entity.isOnGround()) {
            super.update(world, pos, entity, distance);
        } else {
            // The parent fall handling runs only for grounded entities; others go straight to
            // causeFallDamage.
            entity.causeFallDamage(distance, 0.0F);
        }
    }

    @Override
    public void update(World world, Entity7 entity) {
        if (entity.isOnGround()) {
            super.update(world, entity);
        } else if (entity.motionY < 0) {
            // Reverse downward motion so the entity bounces
            entity.motionY = -entity.motionY;
        }
    }

    @Override
    public void update(World world, BlockPos pos, Entity7 entity) {
        // Slow horizontal motion while hardly moving vertically in the air
        if (Math.abs(entity.motionY) < 0.1 && !entity.isOnGround()) {
            // With motionY 0.05 the factor is 0.4 + 0.05 * 0.2 = 0.41, so horizontal speed drops
            // by 59 percent; the factor stays between 0.4 and 0.42.
            double factor = 0.4 + Math.abs(entity.motionY) * 0.2;
            entity.motionX *= factor;
            entity.motionZ *= factor;
        }
        // The parent update runs after any damping, whether or not it applied.
        super.update(world, pos, entity);
    }
}
