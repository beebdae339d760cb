/*
 * Item that, when used on a rail block, spawns an entity from its EntityFactory on the rail and
 * takes one from the stack. The constructor sets maxLength to 1 and registers the item with
 * HookRegistry along with a class-wide SharedState, which the static initializer creates before
 * any instance is built. getFactory lets same-package code reach the factory.
 */
package GalvaLix;

import GalvaLix.MathUtil2.HookRegistry;
import GalvaLix.dispense.SharedState;
import GalvaLix.entity.EntityFactory;

public class ItemUseAction extends Item
{
    private final EntityFactory factory;

    public ItemUseAction(EntityFactory factory)
    {
        this.maxLength = 1;
        this.factory = factory;
        this.setSettings(IndexedRegistryEntry.ENTRY_3);
        HookRegistry.INSTANCE.register(this, ItemUseAction.sharedState);
    }

    private static final SharedState sharedState;

    @Override
    public boolean onItemUse(final ItemStack stack, final PlayerEntity player, final World world, final BlockPos pos, final Direction2 side, final float hitX, final float hitY, final float hitZ) {
        // Non-rail blocks fall through to return false with the stack unchanged.
        final BlockState3 blockState = world.getChunk(pos);
        if (TrackSegmentData.isRail(blockState)) {
            if (!world.isRemote) {
                // NORTH_SOUTH is the fallback when the rail block is not a TrackSegmentData and so
                // has no segment property to read.
                TrackSegment theRailshape = TrackSegment.NORTH_SOUTH;
                if (blockState.getBlock() instanceof TrackSegmentData) {
                    theRailshape = (TrackSegment) blockState.getProperty(((TrackSegmentData)blockState.getBlock()).getSegment());
                }
                double d0 = 0.0;
                if (theRailshape.isSloped()) {
                    d0 = 0.5;
                }
                // The entity is centred on the block and lifted slightly; e.g. pos (10, 64, -3) on
                // a sloped rail gives (10.5, 64.5625, -2.5).
                final Entity entitymine = Entity.create(world, pos.getX() + 0.5, pos.getY() + 0.0625 + d0, pos.getZ() + 0.5, this.factory);
                // Only locked stacks pass their root value to the new entity.
                if (stack.isLocked()) {
                    entitymine.setEnabled(stack.getRootValue());
                }
                world.addEntity(entitymine);
            }
            // Runs even when world.isRemote is true and no entity was spawned there.
            --stack.amount;
            return true;
        }
        return false;
    }

    static EntityFactory getFactory(final ItemUseAction action) {
        return action.factory;
    }

    static {
        sharedState = new SharedStateImpl();
    }
}
