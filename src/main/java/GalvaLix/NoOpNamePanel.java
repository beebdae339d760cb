/*
 * An EntryCollection with no entries: rendering and drawing do nothing, hasNames returns false,
 * and measure returns a fixed text node.
 */
package GalvaLix;

import GalvaLix.chat.Renderable2;

class NoOpNamePanel implements EntryCollection {
  @Override
  public void renderTo(Canvas2 canvas) {
  }

  @Override
  public Renderable2 measure() {
    return new TextNode(StringDecryptor.decrypt("", -501875997));
  }

  @Override
  public void drawWithAlpha(float alpha, int prevHandler) {
  }

  @Override
  public boolean hasNames() {
    return false;
  }
}
