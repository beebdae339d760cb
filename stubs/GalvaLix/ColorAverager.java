// Stand-in for the game's biome colour helper: the grass colour of the biome at a place.
package GalvaLix;

public class ColorAverager {
    public static int getAverageColor(Tickable world, BlockPos pos) {
        return average(world, pos);
    }

    public static int average(Tickable world, BlockPos pos) {
        return world.getBlockAt(pos).getAltColorAt(pos);
    }
}
