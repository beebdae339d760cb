// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class ElementRenderer extends BaseComponent {
    public ElementRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
