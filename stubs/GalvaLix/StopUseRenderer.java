// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class StopUseRenderer extends BaseComponent {
    public StopUseRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
