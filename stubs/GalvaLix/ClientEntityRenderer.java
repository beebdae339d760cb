// Stand-in for the game's fireball renderer: drawn at the given size (nothing drawn here).
package GalvaLix;

public class ClientEntityRenderer extends BaseComponent {
    public ClientEntityRenderer(EntityRenderManager renderManager, float scale) {
        super(renderManager);
    }
}
