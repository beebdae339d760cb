// Stand-in for the game's face baker: one face of a box (in 1/16 block units) as a baked quad, its UVs taken from the
// face's UV rectangle inside the sprite; seven ints a vertex (position, colour, UV, normal).
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;
import org.lwjgl.util.vector.Vector3f;

public class BoxBuilder {

    private static final int[][] CORNERS = {
            {0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1}, {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
            {1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0}, {0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1},
            {0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1}, {1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0}};

    /**
     * This stub ignores the rotations, UV lock and shade, which the game's baker applies to the
     * quad.
     */
    public CallSiteResult build(Vector3f from, Vector3f to, ConfigData face, AnimatedSprite sprite, Facing facing,
            IntPoint rotation, BlockPartRotation partRotation, boolean uvLocked, boolean shade) {
        int[] data = new int[28];
        int[] c = CORNERS[facing.ordinal()];
        for (int v = 0; v < 4; v++) {
            float x = (c[v * 3] == 0 ? from.x : to.x) / 16.0F;
            float y = (c[v * 3 + 1] == 0 ? from.y : to.y) / 16.0F;
            float z = (c[v * 3 + 2] == 0 ? from.z : to.z) / 16.0F;
            data[v * 7] = Float.floatToRawIntBits(x);
            data[v * 7 + 1] = Float.floatToRawIntBits(y);
            data[v * 7 + 2] = Float.floatToRawIntBits(z);
            data[v * 7 + 3] = -1;
            data[v * 7 + 4] = Float.floatToRawIntBits(sprite.getInterpolatedU(face.options.getX(v)));
            data[v * 7 + 5] = Float.floatToRawIntBits(sprite.getInterpolatedV(face.options.getY(v)));
        }
        return new CallSiteResult(data, face.tintIndex, facing, sprite);
    }
}
