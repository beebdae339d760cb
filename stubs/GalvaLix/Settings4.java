// Stand-in for the game's armour-stand renderer (a biped model here).
package GalvaLix;

public class Settings4 extends BaseRenderer {
    public Settings4(EntityRenderManager renderManager) {
        super(renderManager, new BaseModel(), 0.5F);
        addLayer(new DefaultsModule(this, this));
    }
}
