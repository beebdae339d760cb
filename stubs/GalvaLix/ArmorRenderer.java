// The spawner-minecart renderer under the name the render manager gives it: see MovementModule.
package GalvaLix;

public class ArmorRenderer extends MovementModule {
    public ArmorRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
