/*
 * Item that, when used on the top face of a block of the expected type, replaces that block with
 * the default state of the block stored in the field named world, then takes one from the stack.
 */
package GalvaLix;

public class EntityTargetFilter extends Item {
    private Block world;

    private Block expected;

    public EntityTargetFilter(final Block world, final Block expected) {
        this.world = world;
        this.expected = expected;
        this.setSettings(IndexedRegistryEntry.ENTRY_10);
    }

    @Override
    public boolean draw(ItemStack stack, PlayerEntity player, final World world, final BlockPos pos, final Facing side, float hitX, float hitY, float hitZ) {
        if (side != Facing.UP) {
            return false;
        }
        // Permission is checked for the position above the clicked block, because side is always
        // UP here.
        if (!player.canPlace(pos.offset(side), side, stack)) {
            return false;
        }
        // The clicked position must hold the expected block and be loaded, or nothing changes and
        // no item is used.
        if (world.getChunk(pos).getBlock() == this.expected && world.isLoaded(pos.toImmutable())) {
            world.setBlockState(pos.toImmutable(), this.world.getDefaultState());
            stack.amount--;
            return true;
        }
        return false;
    }
}
