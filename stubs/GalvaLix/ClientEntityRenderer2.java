// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class ClientEntityRenderer2 extends BaseComponent {
    public ClientEntityRenderer2(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
