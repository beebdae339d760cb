/*
 * Decides placement for this item by choosing the target cell, checking the player, placing the
 * block held in ConstantHolder.rules, and then consuming one item and pushing the block's default
 * state only when that block's own check passes.
 */
package GalvaLix;

public class PlaceValidator extends Item {

    public PlaceValidator() {
        setBaseEntry(IndexedRegistryEntry.DEFAULT);
    }

    @Override
    public boolean canPlace(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ) {
        // Use the clicked position if its block can be replaced, otherwise the neighbour on the clicked side
        BlockPos target = world.getChunk(pos).getBlock().isReplaceable(world, pos) ? pos : pos.offset(facing);

        if (!player.isValid(target, facing, stack))
            return false;

        Block block = ConstantHolder.rules;
        if (!world.placeBlock(block, target, false, facing, null, stack))
            return false;

        // When this check fails, the method returns false and the stack count stays unchanged.
        if (ConstantHolder.rules.allows(world, target)) {
            stack.amount--;
            world.updateTrackedEntity(target, ConstantHolder.rules.getDefaultState());
            return true;
        }

        return false;
    }

}
