// Stand-in for the game's flower block: its type property holds the flower types of its own kind; it stays on solid ground.
package GalvaLix;

public abstract class FeatureContext extends Block {
    private Property2 type;

    protected FeatureContext() {
        super(Material4.AIR);
    }

    public abstract Block2.Kind getBlockType();

    public Property2 getOrigin() {
        if (type == null) {
            type = Material3.create("", Block2.class, new TypeFilterPredicate(this));
        }
        return type;
    }

    @Override
    protected Binding createBlockState() {
        return new BlockStateContainer(this, getOrigin());
    }

    public BlockState3 getFeatureConfig() {
        return getDefaultState();
    }

    /**
     * Unlike the game, this accepts any solid block below, not only grass or dirt.
     */
    public boolean canPlace(World world, BlockPos pos, BlockState3 state) {
        return world.getBlockState(pos.down()).getBlock().isSolid();
    }
}
