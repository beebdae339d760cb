// Stand-in for one of the game's mob renderers that only the render manager names (drawing a zombie-like model here).
package GalvaLix;

public class ModuleRenderer extends BaseRenderer {
    public ModuleRenderer(EntityRenderManager renderManager) {
        super(renderManager, new ArmSwingModel(), 0.5F);
        addLayer(new EffectSettings(this, this));
    }
}
