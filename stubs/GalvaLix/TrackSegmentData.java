// Stand-in for the game's rail block (the host, not rebuilt): its shape, kept in its state.
package GalvaLix;

public class TrackSegmentData extends Block {
    public static final EntryType<TrackSegment> SHAPE = EntryType.create("", TrackSegment.class);

    public TrackSegmentData() {
        super(Material4.ROCK);
    }

    public static boolean isRail(BlockState3 state) {
        return state.getBlock() instanceof TrackSegmentData;
    }

    public Property2 getSegment() {
        return SHAPE;
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, SHAPE);
    }
}
