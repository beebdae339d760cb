// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class SignRenderer extends BaseComponent {
    public SignRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
