/*
 * Builds a list of NameEntry objects from player entries, sorted by IdComparator, and leaves out
 * players in one excluded state. It then serves that list as its modules, supplies header and
 * footer text nodes, and draws a 16-pixel icon from the icon atlas.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.List;

public class SortedEntryList implements IconRenderable, RegistryProvider
{
  private final java.util.List modules;
  
  private static final Ordering sorter = Ordering.from(new IdComparator());
  
  public SortedEntryList()
  {
    // The no-argument form takes its entries from the current target of the BallastKeeper stage.
    // The list is sorted here and then sorted again by the other constructor.
    this(sorter.sortedCopy(BallastKeeper.stage().currentTarget().collectEntries()));
  }
  
  public SortedEntryList(java.util.Collection entries)
  {
    modules = Lists.newArrayList();
    
    // Players in the excluded state are left out of the list
    for (RemotePlayer player : (List<RemotePlayer>) sorter.sortedCopy(entries)) {
      if (player.getState() != ConstantsHolderB.height) {
        modules.add(new NameEntry(player.getName()));
      }
    }
  }
  
  @Override
  public java.util.List getModules()
  {
    return modules;
  }
  
  @Override
  public Component createBuilder()
  {
    return new TextNode(EncodedStrings.decode("", -733730807));
  }
  
  @Override
  public void accept(Canvas2 canvas)
  {
    canvas.visit(this);
  }
  
  @Override
  public Component createFooter()
  {
    return new TextNode(EncodedStrings.decode("", -1904222017));
  }
  
  @Override
  public void render(float shade, int alpha)
  {
    BallastKeeper.stage().getRenderer().bindTexture(Textures.ICON_ATLAS);
    // Draws the 16x16 region at the atlas origin, with texture coordinates scaled against a
    // 256x256 sheet.
    Drawer.drawAtlasRegion(0, 0, 0.0F, 0.0F, 16, 16, 256.0F, 256.0F);
  }
  
  @Override
  public boolean hasModules()
  {
    // This is false for empty input and also when every player was excluded.
    return !modules.isEmpty();
  }
}
