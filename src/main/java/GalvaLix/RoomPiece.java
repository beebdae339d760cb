/*
 * Draws the given model with one fixed texture for every entity, and x_ shifts drawing up by
 * 0.1875 on the Y axis. Both constructors register a ModelWrapper. The three-argument form chains
 * with height 1.0 and also adds a ForwardingRenderer bound to this renderer.
 */
package GalvaLix;

public class RoomPiece extends BaseRenderer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("", 17745918));
    protected BaseModel model;
    protected float height;

    public RoomPiece(EntityRenderManager renderManager, BaseModel model, float size)
    {
        this(renderManager, model, size, 1.0F);
        this.addRenderable(new ForwardingRenderer(this));
    }

    public RoomPiece(EntityRenderManager renderManager, BaseModel model, float size, float height)
    {
        super(renderManager, model, size);
        this.model = model;
        this.height = height;
        this.addRenderable(new ModelWrapper(model.EntityAccess));
    }

    protected ResourceLocation getTexture(AbstractEntityModel entity)
    {
        return TEXTURE;
    }

    @Override
    public void x_()
    {
        // 0.1875 equals 3/16 of a unit.
        GlStateHelper.translate(0.0F, 0.1875F, 0.0F);
    }

    @Override
    protected ResourceLocation getTexture(Entity3 entity)
    {
        return this.getTexture((AbstractEntityModel)entity);
    }
}
