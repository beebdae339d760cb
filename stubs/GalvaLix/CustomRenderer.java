// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class CustomRenderer extends BaseComponent {
    public CustomRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
