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

    /**
     * hasSubtypes is ignored; the game's sets the flag to it.
     */
    public AbstractTargetTask setActive(boolean hasSubtypes) {
        enable();
        return this;
    }

    public AbstractTargetTask setEnabled(boolean hasSubtypes) {
        return setActive(hasSubtypes);
    }

    public AbstractTargetTask setRange(int maxDamage) {
        return setCooldown(maxDamage);
    }

    // The item's name, tooltip lines and creative-tab stacks, under the names the banner item gives them.
    @Override
    public String getName(ItemStack stack) {
        return getDisplayName(stack);
    }

    public String getDisplayName(ItemStack stack) {
        return super.getName(stack);
    }

    @Override
    public void collectEntries(ItemStack stack, PlayerEntity player, java.util.List<String> lines, boolean advanced) {
        addTargets(stack, player, lines, advanced);
    }

    public void addTargets(ItemStack stack, PlayerEntity player, java.util.List lines, boolean advanced) {
    }

    @Override
    public void getSubItems(Item item, IndexedRegistryEntry tab, java.util.List list) {
        fillEntries(item, tab, list);
    }

    public void fillEntries(Item item, IndexedRegistryEntry tab, java.util.List list) {
        super.getSubItems(item, tab, list);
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
        // Places only into air beside the clicked block; the game's fills a replaceable clicked
        // block itself.
        pos = pos.offset(face);
        if (stack.amount == 0 || !player.canAttack(pos, face, stack) || !world.isAirBlock(pos)) {
            return false;
        }
        world.setBlockState(pos, this.block.getStateFromMeta(getOffset(stack.getMeta())), 3);
        stack.amount--;
        return true;
    }

    public boolean placeModule(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Facing face, float hitX, float hitY, float hitZ) {
        return attackAndAim(stack, player, world, pos, face, hitX, hitY, hitZ);
    }

    public boolean checkTarget(World world, BlockPos pos, Facing face, PlayerEntity player, ItemStack stack) {
        return world.isAirBlock(pos.offset(face));
    }
}
