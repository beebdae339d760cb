/*
 * Holds 256 character widths and 256 glyphs for one grid cell, filled from the font source's glyph
 * loader at construction.
 */
package GalvaLix;

public class GlyphTable{
   public float[] charWidths;
   public AbstractTintSource[] glyphs;
   public int gridWidth;
   public int gridHeight;
   public long length;
   
   final FontSource fontSource;

   public GlyphTable(FontSource fontSource,int x,int y) {
      this.fontSource = fontSource;
      this.charWidths = new float[256];
      this.glyphs = new AbstractTintSource[256];
      this.gridWidth = x;
      this.gridHeight = y;
      // Each cell covers a 16x16 block of characters
      FontSource.getGlyphLoader(fontSource).fillFloatTile(this.charWidths, x << 4, y << 4, 16, 16);
      FontSource.getGlyphLoader(fontSource).copyTiles(this.glyphs, x << 4, y << 4, 16, 16, false);
   }

   public AbstractTintSource getGlyph(int x, int y) {
      // The low four bits of x select the column and of y the row, so (3,2) reads index 35, and
      // larger coordinates wrap.
      return this.glyphs[x & 0xf | (y & 0xf) << 4];
   }
}
