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

    // The map item's names for: has kinds, its tick in a holder's inventory, its packet, its crafting and its tooltip.
    public AbstractTask setPersistent(boolean hasSubtypes) {
        // hasSubtypes is ignored; the game's sets the flag to it.
        enable();
        return this;
    }

    @Override
    public void drawEntity(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        update(stack, world, entity, slot, selected);
    }

    public void update(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public Packet evaluate(ItemStack stack, World world, PlayerEntity player) {
        return null;
    }

    @Override
    public void drawOverlay(ItemStack stack, World world, PlayerEntity player) {
        apply(stack, world, player);
    }

    public void apply(ItemStack stack, World world, PlayerEntity player) {
    }

    @Override
    public void collectEntries(ItemStack stack, PlayerEntity player, java.util.List<String> lines, boolean advanced) {
        collectLabels(stack, player, lines, advanced);
    }

    public void collectLabels(ItemStack stack, PlayerEntity player, java.util.List lines, boolean advanced) {
    }
}
