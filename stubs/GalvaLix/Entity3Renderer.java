// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class Entity3Renderer extends BaseComponent {
    public Entity3Renderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
