/*
 * Fixed block position tagged with its world and a mutable timestamp.
 */
package GalvaLix;

public class TimedVec extends BlockPos {
    public long timestamp;
    final World level;

    public TimedVec(World level, BlockPos blockPos, long timestamp) {
        super(blockPos.getX(), blockPos.getY(), blockPos.getZ());
        this.level = level;
        this.timestamp = timestamp;
    }
}
