// Stand-in for the game's block item base under the name the slab and banner items extend: the item that places its
// block on the clicked side, with the metadata the item gives it.
package GalvaLix;

public class AbstractTargetTask extends BlockItem {
    public AbstractTargetTask(Block block) {
        super(block);
    }

    public AbstractTargetTask setCooldown(int maxDamage) {
        setMaxDamage(maxDamage);
        return this;
    }

    public AbstractTargetTask setActive(boolean hasSubtypes) {
        enable();
        return this;
    }

    @Override
    public int addSlot(int damage) {
        return adjustSpeed(damage);
    }

    public int adjustSpeed(int damage) {
        return 0;
    }

    @Override
    public String getDescriptionKey(ItemStack stack) {
        return describeItem(stack);
    }

    public String describeItem(ItemStack stack) {
        return super.getDescriptionKey(stack);
    }

    public boolean attackAndAim(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing face, float hitX, float hitY, float hitZ) {
        pos = pos.offset(face);
        if (stack.amount == 0 || !player.canAttack(pos, face, stack) || !world.isAirBlock(pos)) {
            return false;
        }
        world.setBlockState(pos, this.block.getStateFromMeta(getOffset(stack.getMeta())), 3);
        stack.amount--;
        return true;
    }

    public boolean checkTarget(World world, BlockPos pos, Facing face, PlayerEntity player, ItemStack stack) {
        return world.isAirBlock(pos.offset(face));
    }
}
