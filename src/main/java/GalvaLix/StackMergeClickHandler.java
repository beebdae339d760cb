package GalvaLix;

public class StackMergeClickHandler extends ArrayOption {
    public StackMergeClickHandler(Block block) {
        super(block, false);
    }

    @Override
    public ItemStack handleClick(final ItemStack stack, final World world, final PlayerEntity player) {
        EntityType wrapper = findProfile(world, player, true);

        if (wrapper == null) {
            return stack;
        }

        if (wrapper.registry == ConstantsHolder.guard) {
            final BlockPos headPos = wrapper.getOptions();

            if (!world.canInteract(player, headPos)) {
                return stack;
            }

            if (!player.canReach(headPos.getX(wrapper.label), wrapper.label, stack)) {
                return stack;
            }

            BlockPos dataPos = headPos.above();
            BlockState dataState = world.getBlockState(headPos);

            // Only acts on a matching target whose value is 0
            if (dataState.typedValue().getStackSize() == Material4.ALLOWED && ((Integer) dataState.getValue(DataKeys.FIRST_KEY)) == 0) {
                if (world.isChunkAvailable(dataPos)) {
                    world.setBlockState(dataPos, Blocks2.values.sneaking());

                    if (!player.status.isSneaking) {
                        stack.count--;
                    }

                    player.setFlags(ConstantHolder.quaternaryValue[ItemRegistry.getId(this)]);
                }
            }
        }

        return stack;
    }

    @Override
    public int indexFor(ItemStack stack, int tertiaryValue) {
        return Blocks2.values.tertiaryValue(Blocks2.values.typedValue(stack.getCount()));
    }
}
