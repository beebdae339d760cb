// Stand-in for the game's daylight-sensing block that a sensor block entity updates.
package GalvaLix;

public interface TickListener {
    void onTick(World world, BlockPos pos);
}
