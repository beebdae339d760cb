/*
 * Holds one sprite region of a texture atlas together with its animation frames, each frame being
 * an array of mip levels of packed ARGB pixels. Frames come from loadFromImages or loadFrames,
 * which cut a vertical strip into square frames, then generateMipmaps replaces them with mipmapped
 * copies. setBounds turns the atlas position into inset texture coordinates, and tick advances the
 * frame sequence and uploads the chosen or blended pixels through EntryEvents. When
 * Utils.hasAnyPasses holds, a second parent sprite mirrors size, frames and resets, with its
 * coordinates computed against its own size at origin zero. Linked and overlay sprites share the
 * same atlas bounds.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AnimatedSprite {
   private final String iconName;
   /**
    * Each entry is an int[][] indexed by mip level, then by pixel; entries can be null after
    * ensureFrameCapacity pads the list.
    */
   protected List frames;
   /**
    * Scratch buffer reused between interpolateFrames calls; reallocated only when the mip level
    * count changes.
    */
   protected int[][] interpolatedFrame;
   /**
    * Drives tick; while null the sprite is not animated and tick does nothing.
    */
   private TextureMetadataSection frameSet;
   protected boolean interpolate;
   protected int originX;
   protected int originY;
   protected int width;
   protected int height;
   /**
    * u0..v1 are atlas-normalized coordinates, inset by a hundredth of a texel on each edge by
    * setBounds.
    */
   private float u0;
   private float u1;
   private float v0;
   private float v1;
   /**
    * Position in the frame set's sequence, mapped to a frames index through getFrameIndexAt.
    */
   public int frameIndex;
   protected int frameTick;
   /**
    * Compared against the full location string in create; replaceable through setEmptyMarker.
    */
   private static String emptyMarker = StringDecryptor.decrypt("", -1765029992);
   private static String flipMarker = StringDecryptor.decrypt("", 1305445902);
   private static final String EMPTY = "";
   private int textureIndex;
   public float minU;
   public float minV;
   public int atlasWidth;
   public int atlasHeight;
   /**
    * Minus one means no texture is allocated; uploadTexture and releaseTexture keep that meaning.
    */
   public int textureId;
   public AnimatedSprite parent;
   /**
    * True only for parent copies built by the private constructor; tick passes it as the clamp
    * flag on upload.
    */
   public boolean initialized;
   /**
    * Set from the texture map counter in loadAnimationMeta; used as the mip level count for linked
    * and overlay sprites.
    */
   public int frameNumber;
   public AnimatedSprite linkedSprite;
   public AnimatedSprite overlaySprite;
   /**
    * Set on linked and overlay sprites so loadFromImages skips pixel filling, nested meta loading
    * and the parent load for them.
    */
   public boolean copied;

   /**
    * Builds the parent copy: only the name is taken from the source and the copy gets no parent of
    * its own, so the chain stops after one level.
    */
   private AnimatedSprite(AnimatedSprite source) {
      this.frames = Lists.newArrayList();
      this.textureIndex = -1;
      this.textureId = -1;
      this.parent = null;
      this.initialized = false;
      this.frameNumber = 0;
      this.linkedSprite = null;
      this.overlaySprite = null;
      this.copied = false;
      this.iconName = source.iconName;
      this.initialized = true;
   }

   public AnimatedSprite(String iconName) {
      this.frames = Lists.newArrayList();
      this.textureIndex = -1;
      this.textureId = -1;
      this.parent = null;
      this.initialized = false;
      this.frameNumber = 0;
      this.linkedSprite = null;
      this.overlaySprite = null;
      this.copied = false;
      this.iconName = iconName;
      // Without this the parent stays null and every parent-forwarding step below is skipped.
      if(Utils.hasAnyPasses()) {
         this.parent = new AnimatedSprite(this);
      }

   }

   /**
    * Picks the subclass by exact string match of the location against the two markers, falling
    * back to a plain sprite.
    */
   public static AnimatedSprite create(ResourceLocation location) {
      String name = location.toString();
      return (AnimatedSprite)(emptyMarker.equals(name)?new EmptyTagSprite(name):(flipMarker.equals(name)?new FlipTagSprite(name):new AnimatedSprite(name)));
   }

   public static void setEmptyMarker(String marker) {
      emptyMarker = marker;
   }

   public static void setFlipMarker(String marker) {
      flipMarker = marker;
   }

   /**
    * Padding is 0.01 divided by the sheet size. Example: sheet 256 wide, originX 16, width 16
    * gives u0 = 0.0625 + 0.000039 and u1 = 0.125 - 0.000039. Width and height must already be set,
    * since u1 and v1 use them.
    */
   public void setBounds(int sheetWidth, int sheetHeight, int originX, int originY, boolean interpolate) {
      this.originX = originX;
      this.originY = originY;
      this.interpolate = interpolate;
      float paddingU = (float)(0.009999999776482582D / (double)sheetWidth);
      float paddingV = (float)(0.009999999776482582D / (double)sheetHeight);
      this.u0 = (float)originX / (float)sheetWidth + paddingU;
      this.u1 = (float)(originX + this.width) / (float)sheetWidth - paddingU;
      this.v0 = (float)originY / (float)sheetHeight + paddingV;
      this.v1 = (float)(originY + this.height) / (float)sheetHeight - paddingV;
      this.minU = Math.min(this.u0, this.u1);
      this.minV = Math.min(this.v0, this.v1);
      // The parent treats its own width and height as the whole sheet at origin zero, so its
      // coordinates span nearly 0 to 1.
      if(this.parent != null) {
         this.parent.setBounds(this.width, this.height, 0, 0, false);
      }

      if(this.linkedSprite != null) {
         this.linkedSprite.setBounds(sheetWidth, sheetHeight, originX, originY, interpolate);
      }

      if(this.overlaySprite != null) {
         this.overlaySprite.setBounds(sheetWidth, sheetHeight, originX, originY, interpolate);
      }

   }

   /**
    * Copies geometry and coordinates only; frames, frame set, minU and minV are left as they were.
    */
   public void copyFrom(AnimatedSprite other) {
      this.originX = other.originX;
      this.originY = other.originY;
      this.width = other.width;
      this.height = other.height;
      this.interpolate = other.interpolate;
      this.u0 = other.u0;
      this.u1 = other.u1;
      this.v0 = other.v0;
      this.v1 = other.v1;
      if(this.parent != null) {
         this.parent.setBounds(this.width, this.height, 0, 0, false);
      }

   }

   public int getOriginX() {
      return this.originX;
   }

   public int getOriginY() {
      return this.originY;
   }

   public int getWidth2() {
      return this.width;
   }

   public int getHeight2() {
      return this.height;
   }

   public float getU0() {
      return this.u0;
   }

   public float getU1() {
      return this.u1;
   }

   /**
    * Offset is in sixteenths of the region: 0 gives u0, 16 gives u1, 8 gives the midpoint.
    */
   public float getInterpolatedU(double offset) {
      float range = this.u1 - this.u0;
      return this.u0 + range * (float)offset / 16.0F;
   }

   public float getV0() {
      return this.v0;
   }

   public float getV1() {
      return this.v1;
   }

   /**
    * Same sixteenths scale as getInterpolatedU, applied to v0 and v1.
    */
   public float getInterpolatedV(double offset) {
      float range = this.v1 - this.v0;
      return this.v0 + range * ((float)offset / 16.0F);
   }

   public String getName2() {
      return this.iconName;
   }

   /**
    * frameTick counts up to the current frame's time; on reaching it frameIndex wraps modulo the
    * frame set count, or the frames list size when that count is zero. Example: three frames each
    * lasting 2 ticks advance on every second call. Between advances an interpolating frame set
    * uploads a blend instead.
    */
   public void tick() {
      if(this.frameSet != null) {
         ++this.frameTick;
         if(this.frameTick >= this.frameSet.getFrameTime(this.frameIndex)) {
            int previous = this.frameSet.getFrameIndexAt(this.frameIndex);
            int count = this.frameSet.getFrameCount() == 0?this.frames.size():this.frameSet.getFrameCount();
            this.frameIndex = (this.frameIndex + 1) % count;
            this.frameTick = 0;
            int current = this.frameSet.getFrameIndexAt(this.frameIndex);
            boolean blur = false;
            boolean clamp = this.initialized;
            // Uploads only when the mapped frame actually changes and lies inside the frames list,
            // so repeated indices cost nothing.
            if(previous != current && current >= 0 && current < this.frames.size()) {
               EntryEvents.uploadFrame((int[][])this.frames.get(current), this.width, this.height, this.originX, this.originY, blur, clamp);
            }
         } else if(this.frameSet.isInterpolate()) {
            this.interpolateFrames();
         }
      }

   }

   // Blends the current and the next animation frame by the elapsed part of the frame time.
   private void interpolateFrames() {
      // factor falls from 1 toward 0 across the frame time. Example: tick 1 of 4 gives 0.75, so
      // each channel is 75% current and 25% next.
      double factor = 1.0D - (double)this.frameTick / (double)this.frameSet.getFrameTime(this.frameIndex);
      int current = this.frameSet.getFrameIndexAt(this.frameIndex);
      int count = this.frameSet.getFrameCount() == 0?this.frames.size():this.frameSet.getFrameCount();
      int next = this.frameSet.getFrameIndexAt((this.frameIndex + 1) % count);
      // Nothing is blended or uploaded when the next frame is the same one or lies outside the
      // list.
      if(current != next && next >= 0 && next < this.frames.size()) {
         int[][] currentFrame = (int[][])this.frames.get(current);
         int[][] nextFrame = (int[][])this.frames.get(next);
         if(this.interpolatedFrame == null || this.interpolatedFrame.length != currentFrame.length) {
            this.interpolatedFrame = new int[currentFrame.length][];
         }

         for(int level = 0; level < currentFrame.length; ++level) {
            if(this.interpolatedFrame[level] == null) {
               this.interpolatedFrame[level] = new int[currentFrame[level].length];
            }

            // Levels whose next-frame size differs are not recomputed and keep whatever the buffer
            // held before.
            if(level < nextFrame.length && nextFrame[level].length == currentFrame[level].length) {
               for(int pixel = 0; pixel < currentFrame[level].length; ++pixel) {
                  int from = currentFrame[level][pixel];
                  int to = nextFrame[level][pixel];
                  int red = (int)((double)((from & 16711680) >> 16) * factor + (double)((to & 16711680) >> 16) * (1.0D - factor));
                  int green = (int)((double)((from & '\uff00') >> 8) * factor + (double)((to & '\uff00') >> 8) * (1.0D - factor));
                  int blue = (int)((double)(from & 255) * factor + (double)(to & 255) * (1.0D - factor));
                  // Alpha is taken unchanged from the current frame; only red, green and blue are
                  // blended.
                  this.interpolatedFrame[level][pixel] = from & -16777216 | red << 16 | green << 8 | blue;
               }
            }
         }

         EntryEvents.uploadFrame(this.interpolatedFrame, this.width, this.height, this.originX, this.originY, false, false);
      }

   }

   public int[][] getFrame(int index) {
      return (int[][])this.frames.get(index);
   }

   public int getFrameCount() {
      return this.frames.size();
   }

   public void setWidth(int width) {
      this.width = width;
      if(this.parent != null) {
         this.parent.setWidth(this.width);
      }

   }

   public void setHeight(int height) {
      this.height = height;
      if(this.parent != null) {
         this.parent.setHeight(this.height);
      }

   }

   /**
    * Clears any earlier frames, then reads every non-null mip image into a flat pixel array. Level
    * n must measure exactly the base size shifted right by n, otherwise a RuntimeException is
    * thrown.
    */
   public void loadFromImages(BufferedImage[] images, TextureMetadataSection metadata) {
      this.reset();
      int imageWidth = images[0].getWidth();
      int imageHeight = images[0].getHeight();
      this.width = imageWidth;
      this.height = imageHeight;
      int[][] mipData = new int[images.length][];

      for(int level = 0; level < images.length; ++level) {
         BufferedImage image = images[level];
         if(image != null) {
            if(level > 0 && (image.getWidth() != imageWidth >> level || image.getHeight() != imageHeight >> level)) {
               throw new RuntimeException(String.format(StringDecryptor.decrypt("", 799825419), new Object[]{Integer.valueOf(level), Integer.valueOf(image.getWidth()), Integer.valueOf(image.getHeight()), Integer.valueOf(imageWidth >> level), Integer.valueOf(imageHeight >> level)}));
            }

            mipData[level] = new int[image.getWidth() * image.getHeight()];
            image.getRGB(0, 0, image.getWidth(), image.getHeight(), mipData[level], 0, image.getWidth());
         }
      }

      // With metadata, frames are squares as wide as the image, so a 16x48 strip gives three 16x16
      // frames and height is reset to width.
      if(metadata != null) {
         int frameCount = imageHeight / imageWidth;
         int frameWidth = imageWidth;
         int frameHeight = imageWidth;
         this.height = this.width;
         Iterator indices;
         // Explicit indices place each frame at its own slot, padding with nulls; an index at or
         // beyond the frame count throws.
         if(metadata.getFrameCount() > 0) {
            indices = metadata.getFrameIndices().iterator();

            while(indices.hasNext()) {
               int frame = ((Integer)indices.next()).intValue();
               if(frame >= frameCount) {
                  throw new RuntimeException(StringDecryptor.decrypt("", -2106088562) + frame);
               }

               this.ensureFrameCapacity(frame);
               this.frames.set(frame, extractFrame(mipData, frameWidth, frameHeight, frame));
            }

            this.frameSet = metadata;
         } else {
            // Without explicit indices every frame is kept in order and a frame set is built from
            // them, using the metadata's default time and interpolation flag.
            ArrayList frameIndices = Lists.newArrayList();

            for(int frame = 0; frame < frameCount; ++frame) {
               this.frames.add(extractFrame(mipData, frameWidth, frameHeight, frame));
               frameIndices.add(new FrameIndex(frame, -1));
            }

            this.frameSet = new TextureMetadataSection(frameIndices, this.width, this.height, metadata.getDefaultFrameTime(), metadata.isInterpolate());
         }
      } else {
         // Without metadata the image must be square, and the whole mip array becomes the single
         // frame.
         if(imageHeight != imageWidth) {
            throw new RuntimeException(StringDecryptor.decrypt("", -1849803163));
         }

         this.frames.add(mipData);
      }

      if(!this.copied) {
         if(Utils.isShaderFlagSet()) {
            this.loadAnimationMeta();
         }

         for(int i = 0; i < this.frames.size(); ++i) {
            int[][] frame = (int[][])this.frames.get(i);
            // Frames whose name starts with a particular prefix keep their transparent pixels
            // untouched.
            if(frame != null && !this.iconName.startsWith(StringDecryptor.decrypt("", 446913592))) {
               for(int level = 0; level < frame.length; ++level) {
                  this.fillTransparentPixels(frame[level]);
               }
            }
         }

         if(this.parent != null) {
            // The parent repeats the whole load from the same images, so its frames match this
            // sprite's.
            this.parent.loadFromImages(images, metadata);
         }
      }

   }

   /**
    * Each frame is mipmapped at this width; a failure is wrapped into an error report naming the
    * frame index and the array lengths, then rethrown as RenderException.
    */
   public void generateMipmaps(int levels) {
      ArrayList mipmapped = Lists.newArrayList();

      for(int i = 0; i < this.frames.size(); ++i) {
         final int[][] frame = (int[][])this.frames.get(i);
         if(frame != null) {
            try {
               mipmapped.add(EntryEvents.generateMipmap(levels, this.width, frame));
            } catch (Throwable e) {
               ErrorReport report = ErrorReport.create(e, StringDecryptor.decrypt("", 2016794198));
               StackReport category = report.addCategory(StringDecryptor.decrypt("", -1405846582));
               category.addEntry(StringDecryptor.decrypt("", -1905353028), Integer.valueOf(i));
               category.addEntry(StringDecryptor.decrypt("", -63341759), new ArrayLengthsTask(this, frame));
               throw new RenderException(report);
            }
         }
      }

      // setFrames hands the new list to the parent as well, before the parent mipmaps.
      this.setFrames(mipmapped);
      if(this.parent != null) {
         this.parent.generateMipmaps(levels);
      }

   }

   public void clearFrames() {
      this.frames.clear();
      if(this.parent != null) {
         this.parent.clearFrames();
      }

   }

   public boolean hasFrameSet() {
      return this.frameSet != null;
   }

   /**
    * The parent receives this same list object, not a copy, so later changes to it are seen by
    * both.
    */
   public void setFrames(List frames) {
      this.frames = frames;
      if(this.parent != null) {
         this.parent.setFrames(frames);
      }

   }

   /**
    * Clears the frame set, frames and animation position here and in the parent.
    */
   private void reset() {
      this.frameSet = null;
      this.setFrames(Lists.newArrayList());
      this.frameIndex = 0;
      this.frameTick = 0;
      if(this.parent != null) {
         this.parent.reset();
      }

   }

   @Override
   public String toString() {
      return StringDecryptor.decrypt("", 784102634) + this.iconName + '\'' + StringDecryptor.decrypt("", -1028517737) + this.frames.size() + StringDecryptor.decrypt("", 760942609) + this.interpolate + StringDecryptor.decrypt("", -42381363) + this.originX + StringDecryptor.decrypt("", -258258913) + this.originY + StringDecryptor.decrypt("", 1345368312) + this.height + StringDecryptor.decrypt("", 1185748491) + this.width + StringDecryptor.decrypt("", -1359257048) + this.u0 + StringDecryptor.decrypt("", 1398452830) + this.u1 + StringDecryptor.decrypt("", 349308565) + this.v0 + StringDecryptor.decrypt("", 40343579) + this.v1 + '}';
   }

   /**
    * Returns false whatever the arguments; matchesTrue below likewise always returns true.
    */
   public boolean matchesFalse(ResourceLoader2 manager, ResourceLocation location) {
      return false;
   }

   public boolean matchesTrue(ResourceLoader2 manager, ResourceLocation location) {
      return true;
   }

   public int getTextureIndex() {
      return this.textureIndex;
   }

   public void setTextureIndex(int textureIndex) {
      this.textureIndex = textureIndex;
   }

   // Gives nearly transparent pixels the average colour of the visible ones.
   private void fillTransparentPixels(int[] pixels) {
      if(pixels != null) {
         long redSum = 0L;
         long greenSum = 0L;
         long blueSum = 0L;
         long count = 0L;

         for(int i = 0; i < pixels.length; ++i) {
            int color = pixels[i];
            int alpha = color >> 24 & 255;
            if(alpha >= 16) {
               int red = color >> 16 & 255;
               int green = color >> 8 & 255;
               int blue = color & 255;
               redSum += (long)red;
               greenSum += (long)green;
               blueSum += (long)blue;
               ++count;
            }
         }

         if(count <= 0L) {
            return;
         }

         int red = (int)(redSum / count);
         int green = (int)(greenSum / count);
         int blue = (int)(blueSum / count);
         int average = red << 16 | green << 8 | blue;

         for(int i = 0; i < pixels.length; ++i) {
            int alpha = pixels[i] >> 24 & 255;
            if(alpha <= 16) {
               pixels[i] = average;
            }
         }
      }

   }

   /**
    * Inverse of getInterpolatedU: u0 maps to 0 and u1 maps to 16.
    */
   public double uToFrame(float u) {
      float range = this.u1 - this.u0;
      return (double)((u - this.u0) / range * 16.0F);
   }

   public double vToFrame(float v) {
      float range = this.v1 - this.v0;
      return (double)((v - this.v0) / range * 16.0F);
   }

   /**
    * Allocates and sizes the texture on the first call only, then binds it on every call.
    */
   public void uploadTexture() {
      if(this.textureId < 0) {
         this.textureId = EntryEvents.allocateTexture();
         EntryEvents.uploadTextureData(this.textureId, this.frameNumber, this.width, this.height);
         HandlerRegistry.resetBinding();
      }

      HandlerRegistry.bindTexture(this.textureId);
   }

   /**
    * Resetting to minus one lets a later uploadTexture allocate again.
    */
   public void releaseTexture() {
      if(this.textureId >= 0) {
         EntryEvents.deleteTexture(this.textureId);
         this.textureId = -1;
      }

   }

   /**
    * Maps an atlas-normalized u into the sprite's own range. Example: atlasWidth 256, width 16, u
    * = minU + 0.03125 gives 0.5. atlasWidth must be set by the caller first.
    */
   public float toLocalU(float u) {
      u -= this.minU;
      return u * ((float)this.atlasWidth / (float)this.width);
   }

   public float toLocalV(float v) {
      v -= this.minV;
      return v * ((float)this.atlasHeight / (float)this.height);
   }

   /**
    * The list is new, but it holds the same frame arrays, which are shared rather than duplicated.
    */
   public List copyFrames() {
      ArrayList copy = new ArrayList();
      copy.addAll(this.frames);
      return copy;
   }

   public TextureMetadataSection getFrameSet() {
      return this.frameSet;
   }

   public void setFrameSet(TextureMetadataSection frameSet) {
      this.frameSet = frameSet;
   }

   /**
    * For each of two client flags, a suffix is appended to the name; if the resource for it
    * exists, a copied sprite takes this geometry, loads frameNumber + 1 mip levels and is
    * mipmapped. An IOException is logged and the sprite is not attached.
    */
   private void loadAnimationMeta() {
      this.frameNumber = Utils.getTextureMap().getCounter();
      if(wellevia.client.AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6.On3mcq2ZXxDJiljkfjp8kt4ibX4Cuu0xvpxS7M2QFmhw6a2s18ZCTQJC0SBX2DlyV) {
         String name = this.iconName + StringDecryptor.decrypt("", 1252877649);
         ResourceLocation location = new ResourceLocation(name);
         ResourceLocation resolved = Utils.getTextureMap().frameLocation(location, 0);
         if(Utils.resourceExists(resolved)) {
            try {
               AnimatedSprite sprite = new AnimatedSprite(name);
               sprite.copied = true;
               sprite.copyFrom(this);
               sprite.loadFrames(resolved, this.frameNumber + 1);
               sprite.generateMipmaps(this.frameNumber);
               this.linkedSprite = sprite;
            } catch (IOException e) {
               Utils.logError(StringDecryptor.decrypt("", -1595698435) + name);
               Utils.logError(e.getClass().getName() + StringDecryptor.decrypt("", 1105546598) + e.getMessage());
            }
         }
      }

      if(wellevia.client.AHwYsAoMbU3e2vDVUEdaTDYvEVB4DPHWDw3MtGP7HkLwpIehADXhzQtzZvtbJeyM6.eRB42tOTcVummTNHdGoHmbE87oounfcUSKsgHo0G16WrfIgcUlL9e8MAQQfwix630) {
         String name = this.iconName + StringDecryptor.decrypt("", -1051229052);
         ResourceLocation location = new ResourceLocation(name);
         ResourceLocation resolved = Utils.getTextureMap().frameLocation(location, 0);
         if(Utils.resourceExists(resolved)) {
            try {
               AnimatedSprite sprite = new AnimatedSprite(name);
               sprite.copied = true;
               sprite.copyFrom(this);
               sprite.loadFrames(resolved, this.frameNumber + 1);
               sprite.generateMipmaps(this.frameNumber);
               this.overlaySprite = sprite;
            } catch (IOException e) {
               Utils.logError(StringDecryptor.decrypt("", -1689974520) + name);
               Utils.logError(e.getClass().getName() + StringDecryptor.decrypt("", 1283630270) + e.getMessage());
            }
         }
      }

   }

   /**
    * Only mip level zero is filled, so extractFrame leaves the other levels null. Frames are
    * squares of this sprite's current width, and the image is resized to that width first when it
    * differs. Unlike loadFromImages, nothing is reset and the parent is not loaded.
    */
   public void loadFrames(ResourceLocation location, int mipLevels) throws IOException {
      Resource loader = Utils.getLoader(location);
      BufferedImage image = EntryEvents.readImage(loader.openStream());
      if(this.width != image.getWidth()) {
         image = HandlerRegistry.resizeImage(image, this.width);
      }

      TextureMetadataSection metadata = (TextureMetadataSection)loader.getMetadata(StringDecryptor.decrypt("", 316718918));
      int[][] mipData = new int[mipLevels][];
      mipData[0] = new int[image.getWidth() * image.getHeight()];
      image.getRGB(0, 0, image.getWidth(), image.getHeight(), mipData[0], 0, image.getWidth());
      if(metadata != null) {
         int frameCount = image.getHeight() / this.width;
         if(metadata.getFrameCount() > 0) {
            Iterator indices = metadata.getFrameIndices().iterator();

            while(indices.hasNext()) {
               int frame = ((Integer)indices.next()).intValue();
               if(frame >= frameCount) {
                  throw new RuntimeException(StringDecryptor.decrypt("", -1615970658) + frame);
               }

               this.ensureFrameCapacity(frame);
               this.frames.set(frame, extractFrame(mipData, this.width, this.width, frame));
            }

            this.frameSet = metadata;
         } else {
            ArrayList frameIndices = Lists.newArrayList();

            for(int frame = 0; frame < frameCount; ++frame) {
               this.frames.add(extractFrame(mipData, this.width, this.width, frame));
               frameIndices.add(new FrameIndex(frame, -1));
            }

            this.frameSet = new TextureMetadataSection(frameIndices, this.width, this.height, metadata.getDefaultFrameTime(), metadata.isInterpolate());
         }
      } else {
         this.frames.add(mipData);
      }

   }

   /**
    * Pads the list with nulls up to size index + 1. Example: size 2 and index 4 adds three nulls,
    * giving size 5.
    */
   private void ensureFrameCapacity(int index) {
      if(this.frames.size() <= index) {
         for(int size = this.frames.size(); size <= index; ++size) {
            this.frames.add((Object)null);
         }
      }

      if(this.parent != null) {
         this.parent.ensureFrameCapacity(index);
      }

   }

   /**
    * Frames sit one below another, so at each level frame k starts at k times the per-frame
    * length. Example: a 16x16 frame at level 1 holds 64 ints, so frame 2 starts at offset 128.
    * Null levels stay null.
    */
   private static int[][] extractFrame(int[][] mipData, int frameWidth, int frameHeight, int frame) {
      int[][] result = new int[mipData.length][];

      for(int level = 0; level < mipData.length; ++level) {
         int[] source = mipData[level];
         if(source != null) {
            result[level] = new int[(frameWidth >> level) * (frameHeight >> level)];
            System.arraycopy(source, frame * result[level].length, result[level], 0, result[level].length);
         }
      }

      return result;
   }
}
