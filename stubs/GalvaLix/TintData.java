// Stand-in for the game's smooth-lighting face: the light and shade of a quad's four corners, here each the light of
// the place the face looks into, at full shade.
package GalvaLix;

import java.util.Arrays;
import java.util.BitSet;

public class TintData {
    private final int[] brightness = new int[4];
    private final float[] colors = {1.0F, 1.0F, 1.0F, 1.0F};

    public void computeTint(Tickable world, BlockState block, BlockPos pos, Facing face, float[] bounds, BitSet bits) {
        Arrays.fill(brightness, block.getColorAt(world, pos.offset(face)));
    }

    public static int[] getBrightness(TintData data) {
        return data.brightness;
    }

    public static float[] getColors(TintData data) {
        return data.colors;
    }
}
