// Stand-in for the game's minecart renderer: the cart at its place (no cart model here), and the block it carries,
// drawn by a hook its subclasses fill.
package GalvaLix;

public class EnumCodecRenderer extends BaseComponent {
    public EnumCodecRenderer(EntityRenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void doRender(Entity3 entity, double x, double y, double z, float yaw, float partialTicks) {
        // No cart model is drawn here; the game draws the cart and the carried block itself.
        AbstractEnumCodec cart = (AbstractEnumCodec) entity;
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) x, (float) y + 0.375F, (float) z);
        applyMovement(cart, partialTicks, cart.getBlockState());
        GlStateManager.popMatrix();
    }

    // The carried block.
    protected void applyMovement(AbstractEnumCodec cart, float partialTicks, BlockState3 state) {
    }
}
