// Stand-in for the game's tall-grass block: its type property; it stays on solid ground.
package GalvaLix;

public class SlotHandle extends Block {
    public static final Material3 spawnOffset = Material3.of("", GeneratorConfig.class);

    public SlotHandle() {
        super(Material4.AIR);
    }

    @Override
    protected Binding createBlockState() {
        return new BlockStateContainer(this, spawnOffset);
    }

    public BlockState3 getFactory() {
        return getDefaultState();
    }

    /**
     * Any solid block below holds it here; the game's grass needs grass, dirt or farmland.
     */
    public boolean place(World world, BlockPos pos, BlockState3 state) {
        return world.getBlockState(pos.down()).getBlock().isSolid();
    }
}
