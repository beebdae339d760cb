/*
 * Builds glyph entries and overlay panels from a JSON resource, then keeps them up to date and
 * draws them. load reads an optional glyph array into a map keyed by string, then an optional
 * overlay array whose panels look glyphs up by name, so glyphs must be parsed first. Each overlay
 * may list drawers, each backed by a known glyph or by a separately fetched resource page, plus
 * bounds entries for panels of that overlay. A projection built from the default glyph's size is
 * passed to overlays on resize, and scroll turns its input into a wrapping phase for every
 * overlay's draw.
 */
package GalvaLix;

import client.render.shader.GalvaLix.Drawer;
import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Matrix4f;

public class FontRenderer2 {
   private ResourceLoader2 loader;
   /**
    * Kept in insertion order, because parsePanelBounds applies bounds to the last overlay added.
    */
   private final List overlays = Lists.newArrayList();
   private final Map glyphs = Maps.newHashMap();
   /**
    * Holds the entries whose index pair matched the defaults when they were added; resize moves
    * only these.
    */
   private final List defaultGlyphs = Lists.newArrayList();
   private Matrix4f projection;
   private int defaultIndex;
   private int defaultSubIndex;
   private IndexHolder defaultGlyph;
   /**
    * Accumulated scroll progress, reduced by 20 whenever it goes above 20, and passed to overlays
    * divided by 20.
    */
   private float phase;
   /**
    * The previous scroll input, used to work out how far the input moved since the last call.
    */
   private float lastValue;
   private String resourceName;

   /**
    * The glyph must not be null, since its index, subIndex and size are read here and in
    * setupProjection. Any load failure leaves the constructor as a MessageChainException.
    */
   public FontRenderer2(PageCache pageCache, ResourceLoader2 resourceLoader, IndexHolder glyph, ResourceLocation location) throws MessageChainException {
      this.loader = resourceLoader;
      this.defaultGlyph = glyph;
      this.phase = 0.0F;
      this.lastValue = 0.0F;
      this.defaultIndex = glyph.index;
      this.defaultSubIndex = glyph.subIndex;
      this.resourceName = location.toString();
      // Runs before load so that the projection exists before any overlay is created.
      this.setupProjection();
      this.load(pageCache, location);
   }

   /**
    * Both arrays are optional. Any failure is rethrown with the resource path prepared, and the
    * stream is closed in every case, including the early return when there are no overlays.
    */
   public void load(PageCache pageCache, ResourceLocation location) throws MessageChainException {
      JsonParser parser = new JsonParser();
      InputStream stream = null;

      try {
         stream = this.loader.getResource(location).openStream();
         JsonObject root = parser.parse(IOUtils.toString(stream, Charsets.UTF_8)).getAsJsonObject();
         // Glyphs are parsed before overlays because parseOverlay resolves its glyph names against
         // the map filled here.
         if (JsonHelper.hasMember(root, StringDecryptor.decrypt("", 1365074308))) {
            JsonArray asJsonArray = root.getAsJsonArray(StringDecryptor.decrypt("", 736078951));
            int counter = 0;

            for(Iterator glyphIterator = asJsonArray.iterator(); glyphIterator.hasNext(); ++counter) {
               JsonElement element = (JsonElement)glyphIterator.next();

               try {
                  this.parseGlyph(element);
               } catch (Exception e) {
                  MessageChainException error = MessageChainException.wrap(e);
                  // The failing element's zero-based position is added to the message, so a bad
                  // third entry reports index 2.
                  error.appendMessage(StringDecryptor.decrypt("", 1675217990) + counter + StringDecryptor.decrypt("", -874390932));
                  throw error;
               }
            }
         }

         // With no overlay section, load ends after the glyphs; the finally block still closes the
         // stream.
         if (!JsonHelper.hasMember(root, StringDecryptor.decrypt("", -555025182))) {
            return;
         }

         JsonArray asJsonArray = root.getAsJsonArray(StringDecryptor.decrypt("", 1199464270));
         int counter = 0;
         Iterator overlayIterator = asJsonArray.iterator();

         while(true) {
            if (!overlayIterator.hasNext()) {
               break;
            }

            JsonElement element = (JsonElement)overlayIterator.next();

            try {
               this.parseOverlay(pageCache, element);
            } catch (Exception e) {
               MessageChainException error = MessageChainException.wrap(e);
               error.appendMessage(StringDecryptor.decrypt("", -1641318976) + counter + StringDecryptor.decrypt("", -1790562979));
               throw error;
            }

            // The counter is increased only after a successful parse, so it equals the index of
            // the element being parsed when an error is reported.
            ++counter;
         }
      } catch (Exception e) {
         MessageChainException error = MessageChainException.wrap(e);
         error.prependMessage(location.getPath());
         throw error;
      } finally {
         IOUtils.closeQuietly(stream);
      }

   }

   /**
    * A bare string maps to the default index pair. An object gives the name plus an index and
    * subIndex, each falling back to the defaults when absent.
    */
   private void parseGlyph(JsonElement element) throws MessageChainException {
      if (JsonHelper.isPrimitive(element)) {
         this.addGlyph(element.getAsString(), this.defaultIndex, this.defaultSubIndex);
      } else {
         JsonObject object = JsonHelper.getObject(element, StringDecryptor.decrypt("", -1700810704));
         String glyph = JsonHelper.getString(object, StringDecryptor.decrypt("", 269185884));
         int index = JsonHelper.getInt(object, StringDecryptor.decrypt("", 1857054869), this.defaultIndex);
         int subIndex = JsonHelper.getInt(object, StringDecryptor.decrypt("", 999252535), this.defaultSubIndex);
         // Only the object form checks for an existing entry under the same name, and it throws
         // before adding anything.
         if (this.glyphs.containsKey(glyph)) {
            throw new MessageChainException(glyph + StringDecryptor.decrypt("", 1789701447));
         }

         this.addGlyph(glyph, index, subIndex);
      }

   }

   /**
    * Both named glyphs must resolve, through resolveGlyph, or nothing is added. After that, the
    * overlay is registered before its drawers and bounds are read, so a later failure leaves a
    * partly filled panel in the list.
    */
   private void parseOverlay(PageCache pageCache, JsonElement element) throws MessageChainException {
      JsonObject object = JsonHelper.getObject(element, StringDecryptor.decrypt("", -43255874));
      String name = JsonHelper.getString(object, StringDecryptor.decrypt("", -695545125));
      String defaultGlyphName = JsonHelper.getString(object, StringDecryptor.decrypt("", -2037774786));
      String hoverGlyphName = JsonHelper.getString(object, StringDecryptor.decrypt("", 1509522537));
      IndexHolder defaultGlyph = this.resolveGlyph(defaultGlyphName);
      IndexHolder hoverGlyph = this.resolveGlyph(hoverGlyphName);
      if (defaultGlyph == null) {
         throw new MessageChainException(StringDecryptor.decrypt("", 388640656) + defaultGlyphName + StringDecryptor.decrypt("", 1973327799));
      } else if (hoverGlyph == null) {
         throw new MessageChainException(StringDecryptor.decrypt("", -1223505520) + hoverGlyphName + StringDecryptor.decrypt("", 1924159979));
      } else {
         OverlayPanel panel = this.addOverlay(name, defaultGlyph, hoverGlyph);
         // The drawer array is optional, and the null default means a missing key skips the loop.
         JsonArray array = JsonHelper.getArray(object, StringDecryptor.decrypt("", -723736432), (JsonArray)null);
         int counter;
         Iterator elementIterator;
         if (array != null) {
            counter = 0;
            elementIterator = array.iterator();

            while(true) {
               if (!elementIterator.hasNext()) {
                  break;
               }

               JsonElement drawerElement = (JsonElement)elementIterator.next();

               try {
                  JsonObject drawerObject = JsonHelper.getObject(drawerElement, StringDecryptor.decrypt("", -1303750139));
                  String drawerName = JsonHelper.getString(drawerObject, StringDecryptor.decrypt("", -902393007));
                  String target = JsonHelper.getString(drawerObject, StringDecryptor.decrypt("", -741887145));
                  IndexHolder targetHolder = this.resolveGlyph(target);
                  if (targetHolder == null) {
                     // Not a known glyph: the target is loaded as a resource instead
                     ResourceLocation targetLocation = new ResourceLocation(StringDecryptor.decrypt("", 1417303856) + target + StringDecryptor.decrypt("", -2073517919));

                     try {
                        // Called only to check that the resource exists; a FileNotFoundException
                        // becomes a message naming the target.
                        this.loader.getResource(targetLocation);
                     } catch (FileNotFoundException e) {
                        throw new MessageChainException(StringDecryptor.decrypt("", -427546153) + target + StringDecryptor.decrypt("", -1032795369));
                     }

                     // Fetches the page into the cache first, so that getEntry can return its
                     // entry and the size passed to the panel.
                     pageCache.fetchPage(targetLocation);
                     CacheEntry cacheEntry = pageCache.getEntry(targetLocation);
                     int offsetX = JsonHelper.getInt(drawerObject, StringDecryptor.decrypt("", 2038443317));
                     int offsetY = JsonHelper.getInt(drawerObject, StringDecryptor.decrypt("", 1153295995));
                     // The required boolean chooses which pair of values is set for both filter
                     // parameters of the currently bound 2D texture.
                     if (JsonHelper.getBoolean(drawerObject, StringDecryptor.decrypt("", 757873134))) {
                        GL11.glTexParameteri(3553, 10241, 9729);
                        GL11.glTexParameteri(3553, 10240, 9729);
                     } else {
                        GL11.glTexParameteri(3553, 10241, 9728);
                        GL11.glTexParameteri(3553, 10240, 9728);
                     }

                     panel.add(drawerName, cacheEntry.getSize(), offsetX, offsetY);
                  } else {
                     // A glyph-backed drawer uses the glyph's own width and height instead of
                     // offsets read from JSON.
                     panel.add(drawerName, targetHolder, targetHolder.width, targetHolder.height);
                  }
               } catch (Exception e) {
                  MessageChainException exception = MessageChainException.wrap(e);
                  exception.appendMessage(StringDecryptor.decrypt("", 2105338513) + counter + StringDecryptor.decrypt("", 413566850));
                  throw exception;
               }

               ++counter;
            }
         }

         // The bounds array is also optional and is read only after all drawers exist, so each
         // bounds entry can find its named panel.
         array = JsonHelper.getArray(object, StringDecryptor.decrypt("", 685039365), (JsonArray)null);
         if (array != null) {
            counter = 0;
            elementIterator = array.iterator();

            while(elementIterator.hasNext()) {
               JsonElement drawerElement = (JsonElement)elementIterator.next();

               try {
                  this.parsePanelBounds(drawerElement);
               } catch (Exception e) {
                  MessageChainException exception = MessageChainException.wrap(e);
                  exception.appendMessage(StringDecryptor.decrypt("", -44542278) + counter + StringDecryptor.decrypt("", -233469156));
                  throw exception;
               }

               ++counter;
            }
         }

      }
   }

   /**
    * Takes the last entry in overlays as its target. This is always non-empty here, because the
    * only caller runs after addOverlay.
    */
   private void parsePanelBounds(JsonElement element) throws MessageChainException {
      JsonObject object = JsonHelper.getObject(element, StringDecryptor.decrypt("", 218038527));
      String bounds = JsonHelper.getString(object, StringDecryptor.decrypt("", 1886010731));
      // Bounds always apply to the most recently added overlay
      Drawer drawer = ((OverlayPanel)this.overlays.get(this.overlays.size() - 1)).getDrawer().getPanel(bounds);
      if (drawer == null) {
         throw new MessageChainException(StringDecryptor.decrypt("", -1758578489) + bounds + StringDecryptor.decrypt("", 1180641899));
      } else {
         JsonArray array = JsonHelper.getArray(object, StringDecryptor.decrypt("", -1307739492));
         // Holds up to four values. A fifth value indexes past the end, and that error is caught
         // below and reported with index 4.
         float[] values = new float[4];
         int counter = 0;
         Iterator valueIterator = array.iterator();

         while(valueIterator.hasNext()) {
            JsonElement element1 = (JsonElement)valueIterator.next();

            try {
               values[counter] = JsonHelper.getFloat(element1, StringDecryptor.decrypt("", 619059715));
            } catch (Exception e) {
               MessageChainException error = MessageChainException.wrap(e);
               error.appendMessage(StringDecryptor.decrypt("", -536380399) + counter + StringDecryptor.decrypt("", -1207385341));
               throw error;
            }

            ++counter;
         }

         // The number of values read picks the setBounds overload; an empty array makes no call at
         // all.
         switch(counter) {
         case 1:
            drawer.setBounds(values[0]);
            break;
         case 2:
            drawer.setBounds(values[0], values[1]);
            break;
         case 3:
            drawer.setBounds(values[0], values[1], values[2]);
            break;
         case 4:
            drawer.setBounds(values[0], values[1], values[2], values[3]);
         }

      }
   }

   public IndexHolder getGlyph(String character) {
      return (IndexHolder)this.glyphs.get(character);
   }

   /**
    * Every entry starts with zero insets, and a new entry replaces any older one under the same
    * string.
    */
   public void addGlyph(String character, int index, int subIndex) {
      IndexHolder batched = new IndexHolder(index, subIndex, true);
      batched.setInsets(0.0F, 0.0F, 0.0F, 0.0F);
      this.glyphs.put(character, batched);
      // Entries built with the current default pair are also tracked for resize. For example, with
      // defaults 3 and 0, addGlyph("a", 3, 0) is tracked but addGlyph("b", 4, 0) is not.
      if (index == this.defaultIndex && subIndex == this.defaultSubIndex) {
         this.defaultGlyphs.add(batched);
      }

   }

   /**
    * Refreshes every glyph, then calls init on each overlay and empties the overlay list. After
    * this, scroll and resize reach no overlay until new ones are added.
    */
   public void refresh() {
      Iterator glyphIterator = this.glyphs.values().iterator();

      Iterator overlayIterator;
      while(glyphIterator.hasNext()) {
         IndexHolder batched = (IndexHolder)glyphIterator.next();
         batched.refresh();
      }

      overlayIterator = this.overlays.iterator();

      while(overlayIterator.hasNext()) {
         OverlayPanel overlay = (OverlayPanel)overlayIterator.next();
         overlay.init();
      }

      this.overlays.clear();
   }

   public OverlayPanel addOverlay(String name, IndexHolder defaultGlyph, IndexHolder hoverGlyph) {
      OverlayPanel overlay = new OverlayPanel(this.loader, name, defaultGlyph, hoverGlyph);
      this.overlays.add(this.overlays.size(), overlay);
      return overlay;
   }

   /**
    * Maps x from 0 to width onto -1 to 1, and y from 0 to height onto 1 to -1. For a width of 200,
    * x = 200 gives 2/200 × 200 − 1 = 1, and x = 0 gives −1. The z terms are fixed constants.
    */
   private void setupProjection() {
      this.projection = new Matrix4f();
      this.projection.setIdentity();
      this.projection.m00 = 2.0F / (float)this.defaultGlyph.width;
      this.projection.m11 = 2.0F / (float)(-this.defaultGlyph.height);
      this.projection.m22 = -0.0020001999F;
      this.projection.m33 = 1.0F;
      this.projection.m03 = -1.0F;
      this.projection.m13 = 1.0F;
      this.projection.m23 = -1.0001999F;
   }

   /**
    * The projection is rebuilt from the default glyph's size and then passed to each overlay. Only
    * the tracked default entries receive the scaled size as their offset.
    */
   public void resize(int scaledWidth, int scaledHeight) {
      this.defaultIndex = this.defaultGlyph.width;
      this.defaultSubIndex = this.defaultGlyph.height;
      this.setupProjection();
      Iterator overlayIterator = this.overlays.iterator();

      Iterator glyphIterator;
      while(overlayIterator.hasNext()) {
         OverlayPanel overlay = (OverlayPanel)overlayIterator.next();
         overlay.setProjection(this.projection);
      }

      glyphIterator = this.defaultGlyphs.iterator();

      while(glyphIterator.hasNext()) {
         IndexHolder batched = (IndexHolder)glyphIterator.next();
         batched.setOffset(scaledWidth, scaledHeight);
      }

   }

   /**
    * Expects inputs between 0 and 1. When the input drops, for example from 0.9 to 0.1, the phase
    * grows by 0.1 up to the wrap plus 0.1 after it, which is 0.2.
    */
   public void scroll(float value) {
      // A smaller value than last time means the input wrapped around past 1.0
      if (value < this.lastValue) {
         this.phase += 1.0F - this.lastValue;
         this.phase += value;
      } else {
         this.phase += value - this.lastValue;
      }

      this.lastValue = value;

      // Keeps the phase at or below 20, so the value drawn stays within 0 to 1; a phase of exactly
      // 20 is kept and draws as 1.0.
      while(this.phase > 20.0F) {
         this.phase -= 20.0F;
      }

      Iterator overlayIterator = this.overlays.iterator();

      while(overlayIterator.hasNext()) {
         OverlayPanel overlay = (OverlayPanel)overlayIterator.next();
         overlay.draw(this.phase / 20.0F);
      }

   }

   public final String getName() {
      return this.resourceName;
   }

   /**
    * A null id gives null, one reserved id gives the default glyph, and any other id is looked up
    * in the glyph map, which also yields null for unknown names.
    */
   private IndexHolder resolveGlyph(String id) {
      return id == null ? null : (id.equals(StringDecryptor.decrypt("", -1736911958)) ? this.defaultGlyph : (IndexHolder)this.glyphs.get(id));
   }

}
