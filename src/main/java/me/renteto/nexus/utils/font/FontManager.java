/*
 * Builds and caches text renderers: loadFont reads font files from bundled resources, getFont uses
 * fonts installed on the system, and both keep each renderer in one shared cache keyed by font
 * name and point size. The constructor fills the public fields in order, so repeated requests for
 * the same name and size get the same renderer object. getSystemFonts lists the installed fonts
 * and does not touch the cache.
 */
package me.renteto.nexus.utils.font;

import GalvaLix.GameClient2;
import GalvaLix.StringDecryptor;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FontManager {

   // font name -> (size -> renderer)
   private HashMap fontCache;
   /**
    * Each fontN field holds the renderer loaded at size N by the constructor, or null if that load
    * failed.
    */
   public UnicodeFontRenderer font15;
   public UnicodeFontRenderer font16;
   public UnicodeFontRenderer font17;
   public UnicodeFontRenderer font18;
   public UnicodeFontRenderer font19;
   public UnicodeFontRenderer font20;
   public UnicodeFontRenderer font21;
   public UnicodeFontRenderer font22;
   public UnicodeFontRenderer font23;
   public UnicodeFontRenderer font24;
   public UnicodeFontRenderer font25;
   public UnicodeFontRenderer font26;
   public UnicodeFontRenderer font27;
   public UnicodeFontRenderer font28;
   public UnicodeFontRenderer font29;
   public UnicodeFontRenderer font30;
   public UnicodeFontRenderer font35;
   public UnicodeFontRenderer font40;
   public UnicodeFontRenderer font50;
   public UnicodeFontRenderer font60;
   public UnicodeFontRenderer font80;
   public UnicodeFontRenderer font100;
   public UnicodeFontRenderer font12;
   public UnicodeFontRenderer unsetFontA;
   public UnicodeFontRenderer unsetFontB;
   public UnicodeFontRenderer font18Alt;
   public UnicodeFontRenderer font20Alt;
   public UnicodeFontRenderer font, fontRenderer, unicodeFont, labelFont, titleFont, textFont, clickgui, renderer;
   
   public FontManager() {
      // The cache has to exist before the loads below, because each loadFont call reads it and
      // writes to it.
      this.fontCache = new HashMap();
      this.font15 = this.loadFont(StringDecryptor.decrypt("", 1780013773), 15.0F, true);
      this.font16 = this.loadFont(StringDecryptor.decrypt("", 904251037), 16.0F, true);
      this.font17 = this.loadFont(StringDecryptor.decrypt("", -77652793), 17.0F, true);
      this.font18 = this.loadFont(StringDecryptor.decrypt("", -2052017201), 18.0F, true);
      this.font19 = this.loadFont(StringDecryptor.decrypt("", 1061920200), 19.0F, true);
      this.font20 = this.loadFont(StringDecryptor.decrypt("", 1458195960), 20.0F, true);
      this.font21 = this.loadFont(StringDecryptor.decrypt("", -38189842), 21.0F, true);
      this.font22 = this.loadFont(StringDecryptor.decrypt("", -1835363125), 22.0F, true);
      this.font23 = this.loadFont(StringDecryptor.decrypt("", 205635165), 23.0F, true);
      this.font24 = this.loadFont(StringDecryptor.decrypt("", -1039754398), 24.0F, true);
      this.font25 = this.loadFont(StringDecryptor.decrypt("", -376371267), 25.0F, true);
      this.font26 = this.loadFont(StringDecryptor.decrypt("", -1965283234), 26.0F, true);
      this.font27 = this.loadFont(StringDecryptor.decrypt("", 926483352), 27.0F, true);
      this.font28 = this.loadFont(StringDecryptor.decrypt("", 1584616256), 28.0F, true);
      this.font29 = this.loadFont(StringDecryptor.decrypt("", 1706228182), 29.0F, true);
      this.font30 = this.loadFont(StringDecryptor.decrypt("", -981926666), 30.0F, true);
      this.font35 = this.loadFont(StringDecryptor.decrypt("", -474223042), 35.0F, true);
      this.font40 = this.loadFont(StringDecryptor.decrypt("", -1817697989), 40.0F, true);
      this.font50 = this.loadFont(StringDecryptor.decrypt("", 2117550360), 50.0F, true);
      this.font60 = this.loadFont(StringDecryptor.decrypt("", -1390291696), 60.0F, true);
      this.font80 = this.loadFont(StringDecryptor.decrypt("", -1601101140), 80.0F, true);
      this.font100 = this.loadFont(StringDecryptor.decrypt("", -189279088), 100.0F, true);
      // These three use the two-argument loadFont, so their paths come from a different prefix and
      // suffix than the fields above.
      this.font12 = this.loadFont(StringDecryptor.decrypt("", 802173082), 12.0F);
      this.font18Alt = this.loadFont(StringDecryptor.decrypt("", -1289613355), 18.0F);
      this.font20Alt = this.loadFont(StringDecryptor.decrypt("", 242900056), 20.0F);
      // All eight aliases point to one renderer object, so state set on that renderer through any
      // alias shows through all of them; assigning a new value to one field leaves the others
      // unchanged.
      this.font = this.fontRenderer = this.unicodeFont = this.labelFont = this.titleFont = this.textFont = this.clickgui
            = this.renderer = this.getFont(Font.DIALOG, 18.0F);
   }

   // A renderer for the named font of the system at this size, kept for reuse.
   public UnicodeFontRenderer getFont(String font, float size) {
      // The inner map is made on first use of a name. A size key such as 18.0F is boxed to a
      // Float, so 18.0F and 18.0 as a float give the same entry.
      HashMap variants = (HashMap)this.fontCache.computeIfAbsent(font, name -> new HashMap());
      // A 1-point plain font is made first and then resized with deriveFont, so the float size
      // passed in, such as 18.0F, becomes the real point size.
      return (UnicodeFontRenderer)variants.computeIfAbsent(size, key -> new UnicodeFontRenderer(new Font(font, Font.PLAIN, 1).deriveFont(size)));
   }
   
   public UnicodeFontRenderer loadFont(String font, float size) {
      UnicodeFontRenderer fontLoad = null;

      try {
         // Returns the cached renderer at once when this name and size were loaded before, so no
         // resource is read again.
         if(this.fontCache.containsKey(font) && ((HashMap)this.fontCache.get(font)).containsKey(size)) {
            return (UnicodeFontRenderer)((HashMap)this.fontCache.get(font)).get(size);
         } else {
            // The resource path is a prefix, then the font name, then a suffix.
            InputStream fontStream = this.getClass().getResourceAsStream(new StringBuilder(StringDecryptor.decrypt("", 2086437389)).append(font).append(StringDecryptor.decrypt("", 215896893)).toString());
            // Font.createFont with type 0 reads the stream as a TrueType font; deriveFont then
            // sets the point size.
            fontLoad = new UnicodeFontRenderer(Font.createFont(0, fontStream).deriveFont(size));
            fontLoad.setUnicodeFlag(true);
            // The flag is read once, when the renderer is made, so a cached renderer keeps the
            // value it had at that time.
            fontLoad.reorderBidi(GameClient2.maxPriority().cachedLoader.isActive());
            // The inner map is replaced with a new copy holding the old sizes plus this one, not
            // changed in place.
            HashMap variants = new HashMap();
            if(this.fontCache.containsKey(font)) {
               variants.putAll((Map)this.fontCache.get(font));
            }

            variants.put(size, fontLoad);
            this.fontCache.put(font, variants);
            return fontLoad;
         }
      } catch (Exception ex) {
         return fontLoad;
      }
   }
   
   /**
    * Same steps and cache as the two-argument form, but the path prefix and suffix come from other
    * StringDecryptor calls.
    */
   public UnicodeFontRenderer loadFont(String font, float size, boolean antiAlias) {
      UnicodeFontRenderer fontLoad = null;

      try {
         if(this.fontCache.containsKey(font) && ((HashMap)this.fontCache.get(font)).containsKey(size)) {
            return (UnicodeFontRenderer)((HashMap)this.fontCache.get(font)).get(size);
         } else {
            InputStream fontStream = this.getClass().getResourceAsStream(new StringBuilder(StringDecryptor.decrypt("", 1934630423)).append(font).append(StringDecryptor.decrypt("", 782036026)).toString());
            fontLoad = new UnicodeFontRenderer(Font.createFont(0, fontStream).deriveFont(size));
            fontLoad.setUnicodeFlag(true);
            fontLoad.reorderBidi(GameClient2.maxPriority().cachedLoader.isActive());
            HashMap variants = new HashMap();
            if(this.fontCache.containsKey(font)) {
               variants.putAll((Map)this.fontCache.get(font));
            }

            variants.put(size, fontLoad);
            this.fontCache.put(font, variants);
            return fontLoad;
         }
      } catch (Exception ex) {
         return fontLoad;
      }
   }
   
   /**
    * Asks AWT for every font installed on this machine, each at a size of 1 point.
    */
   public static Font[] getSystemFonts() {
      return GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
   }
}
