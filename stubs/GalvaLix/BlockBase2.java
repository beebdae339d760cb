// Stand-in for the game's plant base: it stands on solid ground and breaks when the ground goes.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class BlockBase2 extends Block {
    // The sound of steps on plants (the stand-in plays none).
    protected static final OptionBase defaultMoveState = new OptionBase("", 1.0F, 1.0F);

    protected BlockBase2() {
        super(Material4.decoration);
    }

    protected BlockBase2(Material4 material) {
        super(material);
    }

    protected boolean canPlaceOn(Block ground) {
        return ground.isSolid();
    }

    public boolean canBlockStay(World world, BlockPos pos, BlockState3 state) {
        return isSupportedAt(world, pos, state);
    }

    public boolean isSupportedAt(World world, BlockPos pos, BlockState3 state) {
        return canPlaceOn(world.getBlockState(pos.down()).getBlock());
    }

    // A scheduled or random tick, or a change beside it: a plant that can't stay breaks.
    public void tick(World world, BlockPos pos, BlockState3 state, Random random) {
        neighborChanged(world, pos, state);
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState3 state, Block neighbor) {
        neighborChanged(world, pos, state);
    }

    protected void neighborChanged(World world, BlockPos pos, BlockState3 state) {
        if (!canBlockStay(world, pos, state)) {
            world.destroyBlock(pos, true);
        }
    }

    // The plant's other parts, under the names the double plant gives them.
    @Override
    public boolean isReplaceable(World world, BlockPos pos) {
        return canStay(world, pos);
    }

    public boolean canStay(World world, BlockPos pos) {
        return super.isReplaceable(world, pos);
    }

    @Override
    public int damageDropped(BlockState3 state) {
        return getDamageValue(state);
    }

    public int getDamageValue(BlockState3 state) {
        return super.damageDropped(state);
    }

    @Override
    public int getColorMultiplier(Tickable world, BlockPos pos, int tint) {
        return colorMultiplier(world, pos, tint);
    }

    public int colorMultiplier(Tickable world, BlockPos pos, int tint) {
        return super.getColorMultiplier(world, pos, tint);
    }

    @Override
    public void getSubBlocks(Item item, IndexedRegistryEntry tab, List list) {
        setItemBlock(item, tab, list);
    }

    public void setItemBlock(Item item, IndexedRegistryEntry tab, List list) {
        super.getSubBlocks(item, tab, list);
    }

    // The kind picked by the middle click.
    public int getFacingIndex(World world, BlockPos pos) {
        return damageDropped(world.getBlockState(pos));
    }

    public CreativeTab getCreativeTab() {
        return CreativeTab.SOLID;
    }

    // A player breaks the plant, with the block entity it had: its drops fall.
    public void onAttack(World world, AbstractCombatModule player, BlockPos pos, BlockState3 state, AnimationBase blockEntity) {
        dropBlockAsItem(world, pos, state, 0);
    }

    // A player is about to break the plant.
    public void updateModule(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player) {
    }

    // Sheared by a player.
    public void harvestBlock(World world, BlockPos pos, BlockState3 state, EntityPlayer player, ItemStack stack) {
    }
}
