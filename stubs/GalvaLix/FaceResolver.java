// Stand-in for the graphics mod's connected textures (off here): a quad is drawn with its own texture.
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

public class FaceResolver {
    public static CallSiteResult resolveFace(Tickable world, BlockState3 state, BlockPos pos, CallSiteResult quad, Context context) {
        return quad;
    }
}
