/*
 * An item whose overridden method, when given a block's side face, builds a box entity of a
 * configured class one block out from that face and takes one item from the stack.
 */
package GalvaLix;

import client.core.impl.GalvaLix.PacketEntity;

public class EntityTargetModule extends Item {

    /**
     * findTarget matches only PacketEntity and Handler, so any other class means nothing is
     * placed.
     */
    private final Class targetClass;

    public EntityTargetModule(final Class targetClass) {
        this.targetClass = targetClass;
        setSettings(IndexedRegistryEntry.DEFAULT_ENTRY);
    }

    @Override
    public boolean attackTarget(final ItemStack store, final PlayerEntity module, final World world, final BlockPos pos, final Facing facing, final float hitX, final float hitY, final float hitZ) {
        // Only side faces are accepted
        if (facing == Facing.UP) {
            return false;
        }
        if (facing == Facing.DOWN) {
            return false;
        }
        // The neighbouring block on the clicked face: an east face gives the block to the east,
        // where the entity goes.
        final BlockPos offset = pos.offset(facing);
        if (!module.canAttach(offset, facing, store)) {
            return false;
        }
        final AbstractBoxEntity target = this.findTarget(world, offset, facing);
        if (target != null && target.isPlaceable()) {
            // The entity is added only where isRemote is false, but the stack amount drops on both
            // sides.
            if (!world.isRemote) {
                world.addEntity(target);
            }
            --store.amount;
        }
        // Returns true even when no entity was placed.
        return true;
    }

    // Creates an entity of the configured class, or null if the class is not supported
    private AbstractBoxEntity findTarget(final World world, final BlockPos pos, final Facing facing) {
        // The check compares classes by identity, so subclasses of either class give null.
        return (this.targetClass == PacketEntity.class) ? new PacketEntity(world, pos, facing) : ((this.targetClass == Handler.class) ? new Handler(world, pos, facing) : null);
    }
}
