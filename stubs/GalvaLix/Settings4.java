// Stand-in for one of the game's biped renderers that only the render manager names.
package GalvaLix;

public class Settings4 extends BaseRenderer {
    public Settings4(EntityRenderManager renderManager) {
        super(renderManager, new BaseModel(), 0.5F);
    }
}
