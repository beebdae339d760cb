// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class TrackerRenderer extends BaseComponent {
    public TrackerRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
