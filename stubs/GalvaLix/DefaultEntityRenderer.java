// Stand-in for the game's player renderer (a biped model; the second form is the slim-armed one).
package GalvaLix;

public class DefaultEntityRenderer extends AbstractEntityRenderer {
    public DefaultEntityRenderer(EntityRenderManager renderManager) {
        this(renderManager, false);
    }

    public DefaultEntityRenderer(EntityRenderManager renderManager, boolean slim) {
        // The slim flag is ignored here; the game's player renderer gives slim arms when it is
        // set.
        super(renderManager, new BaseModel(), 0.5F);
    }
}
