// Stand-in for the game's pig renderer: the pig model, and its saddle layer.
package GalvaLix;

public class Renderable extends BaseRenderer {
    public Renderable(EntityRenderManager renderManager, ScaledBox model, float shadowSize) {
        super(renderManager, model, shadowSize);
        addLayer(new OverlayRenderer2(this));
    }
}
