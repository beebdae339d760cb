// Stand-in for one of the game's mob renderers that only the render manager names (drawing a zombie-like model here).
package GalvaLix;

public class CreatureEntity2 extends BaseRenderer {
    public CreatureEntity2(EntityRenderManager renderManager) {
        super(renderManager, new ArmSwingModel(), 0.5F);
        addLayer(new ArmorModelLayer(this, this));
    }
}
