/*
 * Works out the screen rectangle of one settings row from its panel's position and the kind of
 * setting, widens it to fit text measured by TextRenderer, and tests points against it.
 * updateBounds sets left, top, width and range from client and player, so both must be set before
 * it runs, and it must run before any hit test.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Setting2;

public class Hitbox 
{
  public double top;
  public double left;
  public double width;
  public double offsetX;
  public double range;
  public String label;
  public boolean enabled;
  public Setting2 player;
  public ConfigPanel client;
  public Target target;
  
  public void updateBounds()
  {
    left = client.screenX + client.screenY + 2.0D;
    top = client.screenWidth + offsetX;
    width = client.screenY + 10.0D;
    range = 15.0D;
    String key = player.getName();
    if (player.isLabeled())
    {
      // The key must be non-empty, or substring throws.
      label = (String.valueOf(key.substring(0, 1).toUpperCase()) + key.substring(1, key.length()));
      // widen so the label keeps a 13px margin on the left
      double overflow = left + width - TextRenderer.getStringWidth(label);
      if (overflow < left + 13.0D) {
        width += left + 13.0D - overflow + 1.0D;
      }
    }
    else if (player.isMultiValue())
    {
      // while enabled the box grows by one row per entry
      range = (enabled ? (player.getEntries().size() * (TextRenderer.getFontHeight() + 2) + 15) : 15);
      label = (String.valueOf(key.substring(0, 1).toUpperCase()) + key.substring(1, key.length()));
      int maxWidth = TextRenderer.getStringWidth(label);
      for (String entry : player.getEntries())
      {
        int entryWidth = TextRenderer.getStringWidth(entry);
        if (entryWidth > maxWidth) {
          maxWidth = entryWidth;
        }
      }
      double overflow = left + width - maxWidth;
      if (overflow < left) {
        width += left - overflow + 1.0D;
      }
    }
    else if (player.isNumber())
    {
      label = (String.valueOf(key.substring(0, 1).toUpperCase()) + key.substring(1, key.length()));
      String min = String.valueOf(Math.round(player.getMinValue() * 100.0D) / 100.0D);
      String max = String.valueOf(Math.round(player.getMaxValue() * 100.0D) / 100.0D);
      // Reserves room for the label, the rounded maximum and a 4px gap. For example, left 10,
      // width 50, label 40 and max 20 give overflow −4, so width grows by 15 to 65.
      double overflow = left + width - TextRenderer.getStringWidth(label) - TextRenderer.getStringWidth(max) - 4.0D;
      if (overflow < left) {
        width += left - overflow + 1.0D;
      }
    }
  }
  
  public boolean isPointInsideBounds(int x, int y)
  {
    // Edges count as inside, and range is the box's height.
    return (x >= left) && (x <= left + width) && (y >= top) && (y <= top + range);
  }
  
  public void onDrag(int x, int y, float partialTicks) {}
  
  public void refreshTarget()
  {
    target = client.player.targetEntity;
  }
  
  public boolean isPointInside(int x, int y, int eventButton)
  {
    return isPointInsideBounds(x, y);
  }
  
  public void onRender(int mousex, int mousey, int partialTicks) {}
}
