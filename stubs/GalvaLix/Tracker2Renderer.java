// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class Tracker2Renderer extends BaseComponent {
    public Tracker2Renderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
