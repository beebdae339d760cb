// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class StatusRenderer extends BaseComponent {
    public StatusRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
