// Stand-in for the game's standing sign block (the host, not rebuilt): the sign block turned one of sixteen ways.
package GalvaLix;

public class StandingSignBlock extends ObstacleBlock {
    public static final IntRangeSetting ROTATION = IntRangeSetting.create("", 0, 15);

    @Override
    protected Binding createBlockState() {
        return new Binding(this, ROTATION);
    }
}
