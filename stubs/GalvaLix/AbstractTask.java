// Stand-in for the game's map item base (the host, not rebuilt).
package GalvaLix;

public class AbstractTask extends Item {
    // Used in the air: the map items name it execute.
    @Override
    public ItemStack use(ItemStack stack, World world, PlayerEntity player) {
        return execute(stack, world, player);
    }

    public ItemStack execute(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }
}
