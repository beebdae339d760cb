// Stand-in for one of the game's mob renderers that only the render manager names: its model and shadow as given.
package GalvaLix;

public class BootsRenderer extends BaseRenderer {
    public BootsRenderer(EntityRenderManager renderManager, BootsModel model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }
}
