// Stand-in for the graphics mod's natural textures (off here): a quad keeps its texture's orientation.
package GalvaLix;

import base.client.core.GalvaLix.CallSiteResult;

public class Catalog {
    public static CallSiteResult fallback(BlockPos pos, CallSiteResult quad) {
        return quad;
    }
}
