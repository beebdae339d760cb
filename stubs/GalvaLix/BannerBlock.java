// Stand-in for the game's banner blocks (the host, not rebuilt): a standing banner turned by a rotation step, or one on
// a wall facing away from it, each holding a banner block entity.
package GalvaLix;

public class BannerBlock extends Block implements Navigable {
    public static final IntRangeSetting ROTATION = IntRangeSetting.create("", 0, 15);
    public static final GalvaLix.property.Material FACING = GalvaLix.property.Material.create("");

    public BannerBlock() {
        super(Material4.WOOD);
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, this instanceof Wall ? FACING : ROTATION);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new ItemStackData();
    }

    public BlockState3 getConstantValue() {
        return getDefaultState();
    }

    public boolean secondaryValue(World world, BlockPos pos) {
        return canPlaceBlockAt(world, pos);
    }

    public static class Wall extends BannerBlock {
    }
}
