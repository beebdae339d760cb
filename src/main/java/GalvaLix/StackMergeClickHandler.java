/*
 * Handles a click with a held stack on a targeted block: after several checks it places a block
 * one position above the target and uses up one item unless the player is in creative mode.
 */
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.EntityType;

public class StackMergeClickHandler extends ArrayOption {
    public StackMergeClickHandler(Block block) {
        super(block, false);
    }

    @Override
    public ItemStack handleClick(final ItemStack stack, final World world, final PlayerEntity player) {
        // A null result means nothing was targeted, so the stack comes back unchanged.
        EntityType wrapper = renderModel(world, player, true);

        if (wrapper == null) {
            return stack;
        }

        if (wrapper.registry == ConstantsHolder.guard) {
            final BlockPos headPos = wrapper.getOptions();

            // Each failed interaction or reach check returns the stack untouched, with nothing
            // placed or consumed.
            if (!world.canInteract(player, headPos)) {
                return stack;
            }

            if (!player.canReach(headPos.getX(wrapper.label), wrapper.label, stack)) {
                return stack;
            }

            BlockPos dataPos = headPos.above();
            BlockState3 dataState = world.getBlockState(headPos);

            // Only acts on a matching target whose value is 0
            if (dataState.typedValue().getStackSize() == Material4.ALLOWED && ((Integer) dataState.getValue(LiquidBlock.LEVEL)) == 0) {
                // Placement happens only when the position above is available; otherwise the stack
                // is returned unchanged.
                if (world.isChunkAvailable(dataPos)) {
                    world.setBlockState(dataPos, Blocks2.values.sneaking());

                    if (!player.abilities.creative) {
                        stack.amount--;
                    }

                    player.setFlags(ClientStarter.ITEMS[Item.toIndex(this)]);
                }
            }
        }

        return stack;
    }

    @Override
    public int getColor(ItemStack stack, int tertiaryValue) {
        return Blocks2.values.tertiaryValue(Blocks2.values.typedValue(stack.getCount()));
    }
}
