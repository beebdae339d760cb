/*
 * Always-visible entry that flushes the canvas on render, supplies a TextNode as its state, and
 * draws one fixed 16x16 cell of a 256x256 icon atlas whatever partialTicks and index are.
 */
package GalvaLix;

class IconRenderer implements EntryCollection
{
  @Override
  public void render(Constants3 canvas)
  {
    canvas.flush();
  }

  @Override
  public Node createState()
  {
    return new TextNode(StringDecryptor.decrypt("", 358807355));
  }

  @Override
  public void renderIcon(float partialTicks, int index)
  {
    // The atlas is bound first so that the region drawn next comes from it.
    GameClient2.stage().getRenderer().bindTexture(Textures.ICON_ATLAS);
    // fixed 16x16 cell of the 256x256 atlas
    Drawer.drawAtlasRegion(0, 0, 128.0F, 0.0F, 16, 16, 256.0F, 256.0F);
  }

  @Override
  public boolean isVisible()
  {
    return true;
  }
}
