// Stand-in for the game's renderer of the explosive minecart: a minecart renderer.
package GalvaLix;

public class PlayerEntity2Renderer extends EnumCodecRenderer {
    public PlayerEntity2Renderer(EntityRenderManager renderManager) {
        super(renderManager);
    }
}
