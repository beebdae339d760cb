/*
 * Draws a Tracker entity with its model and one fixed texture, then hands over to the base
 * renderer. doRender keeps its transforms between a matrix push and pop: it lifts and turns the
 * model by yaw, tilts it about X while rotation exceeds partialTicks, and mirrors X and Y before
 * drawing. The Entity3 overloads cast to Tracker and forward.
 */
package app.core.client.GalvaLix;

import GalvaLix.*;

public class ChestItemRenderer
  extends BaseComponent
{
  private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("", -1367529271));
  protected BaseModel2 model = new DefaultModel();
  
  public ChestItemRenderer(EntityRenderManager renderManager)
  {
    super(renderManager);
    this.shadowSize = 0.5F;
  }
  
  public void doRender(Tracker entity, double x, double y, double z, float yaw, float partialTicks)
  {
    GlStateManager.pushMatrix();
    
    GlStateManager.translate((float)x, (float)y + 0.25F, (float)z);
    GlStateManager.rotate(180.0F - yaw, 0.0F, 1.0F, 0.0F);
    float ss = entity.getRotation() - partialTicks;
    
    float ss2 = entity.getPrevRotation() - partialTicks;
    if(ss2 < 0.0F) {
    	ss2 = 0.0F;
    }
    
    // Example: rotation 3, previous rotation 1 and partialTicks 0.5 give ss 2.5 and ss2 0.5, so
    // the tilt is sin(2.5)*2.5*0.5/10, about 0.075 times getOriginX.
    if(ss > 0.0F)
    GlStateManager.rotate(MathHelper.sin(ss) * ss * ss2 / 10.0F * entity.getOriginX(), 1.0F, 0.0F, 0.0F);
    
    float scale = 0.75F;
    GlStateManager.scale(scale, scale, scale);
    GlStateManager.scale(1.0F / scale, 1.0F / scale, 1.0F / scale);
    
    bindTexture(entity);
    
    GlStateManager.scale(-1.0F, -1.0F, 1.0F);
    
    model.renderPart(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
    
    // Popping before super.doRender keeps these transforms out of what the base class draws.
    GlStateManager.popMatrix();
    
    super.doRender(entity, x, y, z, yaw, partialTicks);
  }
  
  protected ResourceLocation getEntityTexture(Tracker entity)
  {
    return TEXTURE;
  }

@Override
protected ResourceLocation getEntityTexture(Entity3 entity)
{
  // A non-Tracker argument fails here with ClassCastException.
  return getEntityTexture((Tracker)entity);
}

@Override
public void doRender(Entity3 entity, double x, double y, double z, float yaw, float partialTicks)
{
  doRender((Tracker)entity, x, y, z, yaw, partialTicks);
}
}
