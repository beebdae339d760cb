// Stand-in for one of the game's mob renderers that only the render manager names (drawing a magma-cube model here).
package GalvaLix;

public class SlimeRenderer extends BaseRenderer {
    public SlimeRenderer(EntityRenderManager renderManager) {
        super(renderManager, new ModelTail(), 0.25F);
    }
}
