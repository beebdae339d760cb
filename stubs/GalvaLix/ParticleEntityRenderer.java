// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class ParticleEntityRenderer extends BaseComponent {
    public ParticleEntityRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
