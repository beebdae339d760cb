// The boat renderer under the name the render manager gives it: see ChestItemRenderer.
package GalvaLix;

import app.core.client.GalvaLix.ChestItemRenderer;

public class TrackerRenderer extends ChestItemRenderer {
    public TrackerRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
