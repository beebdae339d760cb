// Stand-in for one of the game's mob renderers that only the render manager names (drawing a biped model here).
package GalvaLix;

public class AimAssistModule extends BaseRenderer {
    public AimAssistModule(EntityRenderManager renderManager) {
        super(renderManager, new BaseModel(), 0.5F);
    }
}
