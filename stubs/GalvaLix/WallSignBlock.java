// Stand-in for the game's wall sign block (the host, not rebuilt): the sign block facing away from its wall.
package GalvaLix;

public class WallSignBlock extends ObstacleBlock {
    public static final EntryType<Direction2> FACING = EntryType.create("", Direction2.class);

    @Override
    protected Binding createBlockState() {
        return new Binding(this, FACING);
    }
}
