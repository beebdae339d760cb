/*
 * Draws a sign-like model for a SettingsModule at a world position. It turns the model by the
 * item's rotation, binds a texture through dispatchEntry, draws the scaled model, then draws the
 * item's text lines centred on its face. When index is non-negative, a second matrix mode is
 * pushed and scaled before drawing and popped at the end, and no text is drawn. renderAt is the
 * entry point and casts the tile entity to SettingsModule.
 */
package GalvaLix;

import GalvaLix.model.RenderState;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class ItemModelRenderer
  extends StateHolder2
{
  private static final ResourceLocation EMPTY_TEXT = new ResourceLocation(StringDecoder.decrypt("", -1589006339));
  private final RenderState renderState = new RenderState();
  
  private static final String textLines = "";
  
  public void renderItemModel(SettingsModule item, double x, double y, double z, float partialTicks, int index)
  {
    BlockState state = item.getBlockState();
    GlStateManager.pushMatrix();
    
    float scale = 0.6666667F;
    
    // When the state equals the fallback value, the model turns in sixteenths of a circle; for
    // example, rotation 4 gives -(4*360/16) = -90 degrees.
    if (state == ConstantHolder.fallbackValue)
    {
      GlStateManager.translate((float)x + 0.5F, (float)y + 0.75F * scale, (float)z + 0.5F);
      GlStateManager.rotate(-(item.getRotation() * 360 / 16.0F), 0.0F, 1.0F, 0.0F);
      this.renderState.primary.enabled = true;
    }
    else
    {
      // Only rotations 2, 4 and 5 change the angle, and any other value keeps 0; the following
      // translate then moves the model by -0.3125 and -0.4375.
      int rotation = item.getRotation();
      float angle = 0.0F;
      if (rotation == 2) {
        angle = 180.0F;
      }
      if (rotation == 4) {
        angle = 90.0F;
      }
      if (rotation == 5) {
        angle = -90.0F;
      }
      GlStateManager.translate((float)x + 0.5F, (float)y + 0.75F * scale, (float)z + 0.5F);
      GlStateManager.rotate(-angle, 0.0F, 1.0F, 0.0F);
      GlStateManager.translate(0.0F, -0.3125F, -0.4375F);
      this.renderState.primary.enabled = false;
    }
    
    // The matrix pushed here under mode 5890 must be popped under the same mode at the end of the
    // method.
    if (index >= 0)
    {
      dispatchEntry(this.entries[index]);
      GlStateManager.matrixMode(5890);
      GlStateManager.pushMatrix();
      GlStateManager.scale(4.0F, 2.0F, 1.0F);
      GlStateManager.translate(0.0625F, 0.0625F, 0.0625F);
      GlStateManager.matrixMode(5888);
    }
    else
    {
      dispatchEntry(EMPTY_TEXT);
    }
    GlStateManager.enableRescaleNormal();
    GlStateManager.pushMatrix();
    
    GlStateManager.scale(scale, -scale, -scale);
    
    // Popping here keeps the flipped model scale from affecting the text drawn next.
    this.renderState.renderModel();GlStateManager.popMatrix();
    FontRenderer3 fontRenderer = getTargetPosition();
    // f2 = 0.015625 * 0.6666667, about 0.0104; the negative y scale keeps text upright.
    float f2 = 0.015625F * scale;
    GlStateManager.translate(0.0F, 0.5F * scale, 0.07F * scale);
    GlStateManager.scale(f2, -f2, f2);
    GL11.glNormal3f(0.0F, 0.0F, -1.0F * f2);
    GlStateManager.setLighting(false);

    int i1 = 0;
    if (GlDisplay.isAlphaEnabled()) {
      i1 = ColorSettings.toggleFlag(i1);
    }
    // Each non-null line is wrapped to width 90, and only its first wrapped piece is shown.
    if (index < 0) {
      for (int lineIndex = 0; lineIndex < item.lines.length; lineIndex++) {
        if (item.lines[lineIndex] != null)
        {
          List list = TextWrapper.wrapLines(item.lines[lineIndex], 90, fontRenderer, false, true);
          String line;
          if (list != null)
          {
            line = list.size() > 0 ? ((TextLine)list.get(0)).getLine() : StringDecoder.decrypt("", -937989407);
          }
          else {
            line = StringDecoder.decrypt("", -937989407);
          }
          if (lineIndex == item.highlightedLine)
          {
            String highlighted = new StringBuilder(StringDecoder.decrypt("", 841440899)).append(line).append(StringDecoder.decrypt("", -1853155936)).toString();
            
            // Lines are centred on both axes; with four lines the y values are -20, -10, 0 and 10.
            fontRenderer.renderString(highlighted, -fontRenderer.getStringWidth(highlighted) / 2, lineIndex * 10 - item.lines.length * 5, i1);
          }
          else
          {
            fontRenderer.renderString(line, -fontRenderer.getStringWidth(line) / 2, lineIndex * 10 - item.lines.length * 5, i1);
          }
        } }
    }
    // Restores lighting and colour, then pops the matrix pushed at the start.
    GlStateManager.setLighting(true);
    GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    GlStateManager.popMatrix();
    
    if (index >= 0)
    {
      GlStateManager.matrixMode(5890);
      GlStateManager.popMatrix();
      GlStateManager.matrixMode(5888);
    }
  }
  
  @Override
  public void renderAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int index)
  {
    renderItemModel((SettingsModule)tileEntity, x, y, z, partialTicks, index);
  }
}
