// Stand-in for one of the game's entity renderers that only the render manager names.
package GalvaLix;

public class EnumCodecRenderer extends BaseComponent {
    public EnumCodecRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
