// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class GlideMobRenderer extends BaseComponent {
    public GlideMobRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
