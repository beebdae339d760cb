// Stand-in for the game's leash knot (the host, not rebuilt): a small hanging entity on a fence post that leashed mobs
// are tied to.
package GalvaLix;

import app.client.gui.GalvaLix.FenceBlock;

public class EntityFinder extends AbstractBoxEntity {
    public EntityFinder(World world) {
        super(world);
    }

    public EntityFinder(World world, BlockPos pos) {
        super(world, pos);
        setPosition(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }

    // Ties a new knot to the fence post.
    public static EntityFinder create(World world, BlockPos pos) {
        EntityFinder knot = new EntityFinder(world, pos);
        world.spawnEntity(knot);
        return knot;
    }

    // The knot already on the fence post, if there is one.
    public static EntityFinder findAt(World world, BlockPos pos) {
        for (EntityFinder knot : world.getEntitiesOfClassInBox(EntityFinder.class, new BoundingBox(pos.getX() - 1.0, pos.getY() - 1.0, pos.getZ() - 1.0, pos.getX() + 1.0, pos.getY() + 1.0, pos.getZ() + 1.0))) {
            if (knot.getPosition().equals(pos)) {
                return knot;
            }
        }
        return null;
    }

    @Override
    public boolean isPlaceable() {
        return this.world.getBlockState(getPosition()).getBlock() instanceof FenceBlock;
    }

    public int getWidth() {
        return 9;
    }

    public int getDepth() {
        return 9;
    }

    public void setOwner(Entity3 breaker) {
    }
}
