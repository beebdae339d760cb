/*
 * Draws an entity's four equipment layers by reading the item in each slot, posing one of two
 * models, binding a texture and rendering it, optionally tinted and then followed by an animated
 * overlay. renderLayers walks layers 4 down to 1 through renderLayer, which lets the subclass
 * hooks transformState and applyState adjust the chosen model before drawing. Texture locations
 * are built from the item's cell type name, an index of 1 or 2 and an optional suffix, and are
 * kept in a static map shared by every instance. Subclasses must supply both models in
 * prepareRender, because getState returns them without a null check.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Map;
import wellevia.client.AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6;
import wellevia.client.cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H;

public abstract class AbstractModelRenderer
  implements ModelLayer
{
  /**
   * Bound in drawState just before the two overlay passes.
   */
  protected static final ResourceLocation EMPTY_ENTRY = new ResourceLocation(StringDecryptor.decrypt("", 702211211));
  protected BaseModel2 additiveState;
  protected BaseModel2 normalState;
  private final AbstractEntityRenderer renderContext;
  /**
   * Tint multipliers for every pass; they start at 1.0 and nothing in this class changes them, so
   * untinted passes draw at full color.
   */
  private float alpha = 1.0F;
  private float red = 1.0F;
  private float green = 1.0F;
  private float blue = 1.0F;
  /**
   * When true, renderLayer never reaches drawState.
   */
  private boolean skipGlow;
  /**
   * Static and shared by all instances; the code here only adds to it, so it holds one entry per
   * distinct key ever requested.
   */
  private static final Map entryCache = Maps.newHashMap();
  private static final String EMPTY_TEXT = "";
  
  public AbstractModelRenderer(AbstractEntityRenderer context)
  {
    this.renderContext = context;
    // This runs the subclass override before the subclass's own field initializers, so the
    // override sees those fields at their defaults.
    prepareRender();
  }
  
  @Override
  public void renderLayers(Entity2 entity, float a, float b, float c, float d, float e, float scale, float partialTicks)
  {
    // Layers run 4, 3, 2, 1, and getLayer turns them into slots 3, 2, 1, 0.
    renderLayer(entity, a, b, c, d, e, scale, partialTicks, 4);
    renderLayer(entity, a, b, c, d, e, scale, partialTicks, 3);
    renderLayer(entity, a, b, c, d, e, scale, partialTicks, 2);
    renderLayer(entity, a, b, c, d, e, scale, partialTicks, 1);
  }
  
  @Override
  public boolean isHidden()
  {
    return false;
  }
  
  private void renderLayer(Entity2 entity, float a, float b, float c, float d, float e, float scale, float partialTicks, int layer)
  {
    ItemStack item = getLayer(entity, layer);
    // An empty slot, or an item whose parent is not a TableCell2, draws nothing for this layer.
    if ((item != null) && ((item.getParent() instanceof TableCell2)))
    {
      TableCell2 cell = (TableCell2)item.getParent();
      BaseModel2 model = getState(layer);
      model.setStyle(this.renderContext.getStyle());
      model.setAngles(entity, a, b, c);
      // The subclass may swap the model here, and the returned model is the one that is applied
      // and rendered.
      if (GameContext2.lookupOwner.isEnabled()) {
        model = transformState(entity, item, layer, model);
      }
      applyState(model, layer);
      // Gives index 2 for layer 2 and 1 otherwise; the index goes to CustomItems and into the
      // texture names.
      boolean blend = isBlendMode(layer);
      // The default texture is bound only when GlConfig is off or CustomItems declines the item.
      if ((!GlConfig.isEnabled()) || (!CustomItems.canUseItem(item, blend ? 2 : 1, null))) {
        if (GameContext2.methodLookup08.isEnabled()) {
          this.renderContext.bindTexture(createCachedEntry(entity, item, blend ? 2 : 1, null));
        } else {
          this.renderContext.bindTexture(getTextEntry(cell, blend));
        }
      }
      if (GameContext2.methodLookup08.isEnabled())
      {
        int color = cell.findColor(item);
        // A value of -1 means no color, so the tinted pass is skipped and only the untinted pass
        // below runs.
        if (color != -1)
        {
          // Channels are unpacked from 0xRRGGBB, so 0xFF8000 scales red by 1.0, green by 128/255 ≈
          // 0.50 and blue by 0.
          GlStateHelper.setColor(this.red * ((color >> 16 & 0xFF) / 255.0F), this.green * ((color >> 8 & 0xFF) / 255.0F), this.blue * ((color & 0xFF) / 255.0F), this.alpha);
          
          model.render(entity, a, b, d, e, scale, partialTicks);
          if ((!GlConfig.isEnabled()) || (!CustomItems.canUseItem(item, blend ? 2 : 1, StringDecryptor.decrypt("", -632006248)))) {
            this.renderContext.bindTexture(createCachedEntry(entity, item, blend ? 2 : 1, StringDecryptor.decrypt("", 1584678677)));
          }
        }
        // The untinted pass is drawn with whatever texture is now bound, which is the suffixed one
        // if it was bound above.
        GlStateHelper.setColor(this.red, this.green, this.blue, this.alpha);
        
        model.render(entity, a, b, d, e, scale, partialTicks);
        if ((!this.skipGlow) && (item.isLoaded()) && ((!GlConfig.isEnabled()) || (!CustomItems.renderItemStack(entity, item, model, a, b, c, d, e, scale, partialTicks)))) {
          drawState(entity, model, a, b, c, d, e, scale, partialTicks);
        }
        return;
      }
      // Ordinals outside 1 to 5 match no case and draw nothing, although the glow check below
      // still runs.
      switch (EnumSwitchMap.$SwitchMap$client$core$main$GalvaLix$CellType[cell.getParent2().ordinal()])
      {
      case 1: 
        // There is no -1 check here, and -1 has every byte set to 0xFF, so each factor is 1.0 and
        // the pass comes out untinted.
        int color = cell.findColor(item);
        GlStateHelper.setColor(this.red * ((color >> 16 & 0xFF) / 255.0F), this.green * ((color >> 8 & 0xFF) / 255.0F), this.blue * ((color & 0xFF) / 255.0F), this.alpha);
        
        model.render(entity, a, b, d, e, scale, partialTicks);
        // If CustomItems accepts the suffixed texture, the second pass keeps the current binding;
        // otherwise the suffixed location is bound first.
        if ((GlConfig.isEnabled()) && (CustomItems.canUseItem(item, blend ? 2 : 1, StringDecryptor.decrypt("", -139922500)))) {
          GlStateHelper.setColor(this.red, this.green, this.blue, this.alpha);
          
          model.render(entity, a, b, d, e, scale, partialTicks);
          break;
        }
        this.renderContext.bindTexture(createTextEntry(cell, blend, StringDecryptor.decrypt("", 321671898)));
        GlStateHelper.setColor(this.red, this.green, this.blue, this.alpha);
        
        model.render(entity, a, b, d, e, scale, partialTicks);
        
        break;
      case 2: 
      case 3: 
      case 4: 
      case 5: 
        GlStateHelper.setColor(this.red, this.green, this.blue, this.alpha);
        
        model.render(entity, a, b, d, e, scale, partialTicks);
      }
      if ((!this.skipGlow) && (item.isLoaded()) && ((!GlConfig.isEnabled()) || (!CustomItems.renderItemStack(entity, item, model, a, b, c, d, e, scale, partialTicks)))) {
        drawState(entity, model, a, b, c, d, e, scale, partialTicks);
      }
    }
  }
  
  public ItemStack getLayer(Entity2 entity, int layer)
  {
    // Layer 1 reads slot 0 and layer 4 reads slot 3.
    return entity.getSlot(layer - 1);
  }
  
  public BaseModel2 getState(int layer)
  {
    // Only layer 2 uses additiveState.
    return isBlendMode(layer) ? this.additiveState : this.normalState;
  }
  
  private boolean isBlendMode(int layer)
  {
    if (layer == 2) {
      return true;
    }
    return false;
  }
  
  // Renders the model twice more with a scrolling, rotated texture matrix as an overlay
  private void drawState(Entity2 entity, BaseModel2 model, float a, float b, float c, float d, float e, float scale, float partialTicks)
  {
    // Nothing is drawn when GlConfig is on but CustomItems is off, or when the shader flag and the
    // other static flag are both set.
    if (((GlConfig.isEnabled()) && (!CustomItems.isEnabled())) || ((GlConfig.isShaderFlagSet()) && (AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6.pxzKtxSseywBgUM18QmMGbpU8N2x48C2TTPE27krxWBLX4eFJDQn8ON603mn1aK9k_2))) {
      return;
    }
    // Grows with ticksExisted, offset by c, and drives the texture scroll below.
    float spin = entity.ticksExisted + c;
    this.renderContext.bindTexture(EMPTY_ENTRY);
    if (GlConfig.isShaderFlagSet()) {
      cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H.Bun1bInBkcjZWDmsGDPhHW57228Kf3fEwxcbFwwSt9v3WTN2iHpHU8Df8UrA7CwH();
    }
    GlStateHelper.disableLighting();
    GlStateHelper.setDepthFunc(514);
    // Depth writes stay off while the overlay passes run and are turned back on after the loop.
    GlStateHelper.setDepthMask(false);
    float half = 0.5F;
    GlStateHelper.setColor(half, half, half, 1.0F);
    GlStateHelper.pushMatrix();
    for (int pass = 0; pass < 2; pass++)
    {
      GlStateHelper.setParam(768, 1);
      float brightness = 0.76F;
      // This works out to 0.38, 0.19 and 0.608.
      GlStateHelper.setColor(0.5F * brightness, 0.25F * brightness, 0.8F * brightness, 1.0F);
      
      GlStateHelper.setMode(5890);
      GlStateHelper.enableTexture();
      // Each pass rebuilds the texture matrix from identity, so transforms never pile up across
      // passes or frames.
      GlStateHelper.loadIdentity();
      float third = 0.33333334F;
      GlStateHelper.scale(third, third, third);
      // Pass 0 rotates by 30° and pass 1 by -30°. Scroll speed is 0.02 then 0.08 per unit of spin,
      // so spin 100 shifts by 2.0 and 8.0.
      GlStateHelper.rotate(30.0F - pass * 60.0F, 0.0F, 0.0F, 1.0F);
      GlStateHelper.translate(0.0F, spin * (0.001F + pass * 0.003F) * 20.0F, 0.0F);
      // The mode is switched back before rendering so the model is drawn with its usual matrix.
      GlStateHelper.setMode(5888);
      model.render(entity, a, b, d, e, scale, partialTicks);
    }
    // The texture matrix is reset to identity after the loop so later draws are unaffected.
    GlStateHelper.setMode(5890);
    GlStateHelper.enableTexture();
    GlStateHelper.loadIdentity();
    GlStateHelper.setMode(5888);
    GlStateHelper.disableTexture();
    GlStateHelper.setDepthMask(true);
    GlStateHelper.setDepthFunc(515);
    // Matches the pushMatrix before the loop.
    GlStateHelper.popMatrix();
    if (GlConfig.isShaderFlagSet()) {
      cbZYJajkgQZHA3jcTRGO8XkK6m8WD9VCXxkyQls111p2AKiTSF2sBCpRaJG5jQ3H.TfzdPGMgL1NZVuDHW3fGj2FoNPDwklol8EhZqdZBMrUVbdjVOW0TWRyizKOigxBqQ();
    }
  }
  
  private ResourceLocation getTextEntry(TableCell2 cell, boolean flag)
  {
    return createTextEntry(cell, flag, null);
  }
  
  private ResourceLocation createTextEntry(TableCell2 cell, boolean flag, String suffix)
  {
    // The key combines the cell type name, the index (2 or 1) and a piece that depends on whether
    // a suffix was given.
    String key = String.format(StringDecryptor.decrypt("", 1296393272), 
      
      new Object[] { cell.getParent2().getName(), Integer.valueOf(flag ? 2 : 1), suffix == null ? StringDecryptor.decrypt("", -157920718) : String.format(StringDecryptor.decrypt("", 1759827003), new Object[] { suffix }) });
    
    // The first request for a key creates the location, and later requests reuse the cached
    // object.
    ResourceLocation entry = (ResourceLocation)entryCache.get(key);
    if (entry == null)
    {
      entry = new ResourceLocation(key);
      entryCache.put(key, entry);
    }
    return entry;
  }
  
  protected abstract void prepareRender();
  
  protected abstract void applyState(BaseModel2 model, int layer);
  
  protected BaseModel2 transformState(Entity2 entity, ItemStack item, int layer, BaseModel2 model)
  {
    // The default leaves the model unchanged.
    return model;
  }
  
  public ResourceLocation createCachedEntry(Entity3 entity, ItemStack item, int layer, String suffix)
  {
    String path = ((TableCell2)item.getParent()).getParent2().getName();
    String domain = StringDecryptor.decrypt("", -2049026322);
    // An optional "domain:" prefix is split off the name
    int colon = path.indexOf(':');
    // Only the first colon splits, so "x:y:z" gives domain "x" and path "y:z".
    if (colon != -1)
    {
      domain = path.substring(0, colon);
      path = path.substring(colon + 1);
    }
    String formatted = String.format(StringDecryptor.decrypt("", -1488532289), new Object[] { domain, path, Integer.valueOf(layer == 2 ? 2 : 1), suffix == null ? StringDecryptor.decrypt("", 298194925) : 
    

      String.format(StringDecryptor.decrypt("", 2135902037), new Object[] { suffix }) });
    

    // The cache is keyed by the result of buildKey, not by the formatted name alone.
    String key = GameContext2.buildKey(GameContext2.methodLookup08, entity, item, formatted, Integer.valueOf(layer), suffix);
    ResourceLocation entry = (ResourceLocation)entryCache.get(key);
    if (entry == null)
    {
      entry = new ResourceLocation(key);
      entryCache.put(key, entry);
    }
    return entry;
  }
}
