// Stand-in for one of the game's mob renderers that only the render manager names: its model and shadow as given.
package GalvaLix;

public class EasingCurve extends BaseRenderer {
    public EasingCurve(EntityRenderManager renderManager, SparkModel model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }
}
