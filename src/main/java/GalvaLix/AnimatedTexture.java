/*
 * Animates a rectangle of an existing OpenGL texture by copying successive frames from a block of
 * frame data at 4 bytes per pixel into it. The constructor splits the data into equal-sized frames
 * and builds a step table from the properties, each entry holding a frame index (x), a tick delay
 * (y) and a tick counter (z). Each upload call ticks the current entry through advanceFrame. Only
 * when that entry's delay has elapsed does it move to the next entry and write the frame that
 * entry names into the sheet's texture.
 */
package GalvaLix;

import java.nio.ByteBuffer;
import java.util.Properties;

import org.lwjgl.opengl.GL11;

public class AnimatedTexture
{
    private String textureName = null;
    private String resourcePath = null;
    ResourceLocation sheet = null;
    private int textureId = -1;
    private int offsetX = 0;
    private int offsetY = 0;
    private int frameWidth = 0;
    private int frameHeight = 0;
    private BlockPosition[] frames = null;
    private int currentFrame = 0;
    byte[] pixelData = null;
    private ByteBuffer pixelBuffer = null;

    public AnimatedTexture(final String textureName, byte[] pixelData, String resourcePath, ResourceLocation sheet, int offsetX, int offsetY, int frameWidth, int frameHeight, Properties configuration, int defaultDelay) {
        this.textureName = textureName;
        this.resourcePath = resourcePath;
        this.sheet = sheet;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Four bytes per pixel: a 16x16 frame is 1024 bytes, so 4096 bytes of data give four
        // frames. A zero width or height makes the modulo below throw ArithmeticException.
        final int frameSizeBytes = this.frameWidth * this.frameHeight * 4;
        if (pixelData.length % frameSizeBytes != 0) {
            Utils.fail(StringDecryptor.decrypt("", 1892944978) + pixelData.length + StringDecryptor.decrypt("", 694567139) + frameWidth + StringDecryptor.decrypt("", 975637343) + frameHeight);
        }
        this.pixelData = pixelData;
        int numFrames = pixelData.length / frameSizeBytes;
        // an explicit frame list in the properties overrides the count derived from the data size
        if (configuration.get(StringDecryptor.decrypt("", 53546071)) != null) {
            int i = 0;
            // Counts consecutive numbered keys from 0 upward; the first missing number ends the
            // list, so keys after a gap are ignored.
            while (configuration.get(String.valueOf(new StringBuilder().append("").append(StringDecryptor.decrypt("", 79877699)).append(i).toString())) != null) {
                numFrames = i + 1;
                ++i;
            }
        }
        final int defaultFrameDuration = Utils.parseIntOr((String) configuration.get(StringDecryptor.decrypt("", 1550572596)), defaultDelay);
        this.frames = new BlockPosition[numFrames];
        for (int i = 0; i < this.frames.length; ++i) {
            // Without a per-step entry, step i shows frame i and waits the default delay.
            final int index = Utils.parseIntOr((String) configuration.get(String.valueOf(new StringBuilder().append(StringDecryptor.decrypt("", 339160160)).append(i).toString())), i);
            final int frameDelay = Utils.parseIntOr((String) configuration.get(String.valueOf(new StringBuilder().append(StringDecryptor.decrypt("", 1004842677)).append(i).toString())), defaultFrameDuration);
            final BlockPosition frame = new BlockPosition(index, frameDelay);
            this.frames[i] = frame;
        }
    }

    /**
     * Adds one tick to the current entry and returns true only when its delay is reached, then
     * resets the counter and moves to the next entry, wrapping to 0. With a delay of 3, successive
     * calls return false, false, true; a delay of 0 or less switches on every call.
     */
    public boolean advanceFrame() {
        if (this.frames.length <= 0) {
            return false;
        }
        if (this.currentFrame >= this.frames.length) {
            this.currentFrame = 0;
        }
        final BlockPosition frame = this.frames[this.currentFrame];
        ++frame.z;
        if (frame.z < frame.y) {
            return false;
        }
        frame.z = 0;
        if (++this.currentFrame >= this.frames.length) {
            this.currentFrame = 0;
        }
        return true;
    }

    /**
     * Returns the frame index (x) of the current entry rather than its delay; upload multiplies it
     * by the frame size to find the frame's bytes.
     */
    public int getCurrentDelay() {
        if (this.frames.length <= 0) {
            return 0;
        }
        if (this.currentFrame >= this.frames.length) {
            this.currentFrame = 0;
        }
        return this.frames[this.currentFrame].x;
    }

    public int getFrameCount() {
        return this.frames.length;
    }

    public boolean upload() {
        if (this.textureId < 0) {
            final CacheEntry entry = HandlerRegistry.getEntry(this.sheet);
            // The sheet may not be registered yet; textureId stays -1 so a later call tries again.
            if (entry == null) {
                return false;
            }
            this.textureId = entry.getTextureId();
        }
        if (this.pixelBuffer == null) {
            // The data is copied into a buffer once and the array is released. The buffer is not
            // flipped, because its position is set explicitly before each write.
            this.pixelBuffer = GlBufferUtil.createByteBuffer(this.pixelData.length);
            this.pixelBuffer.put(this.pixelData);
            this.pixelData = null;
        }
        if (!this.advanceFrame()) {
            return false;
        }
        final int frameSizeBytes = this.frameWidth * this.frameHeight * 4;
        final int frameOffsetBytes = frameSizeBytes * this.getCurrentDelay();
        // Skips any configured frame index that points past the end of the data.
        if (frameOffsetBytes + frameSizeBytes > this.pixelBuffer.capacity()) {
            return false;
        }
        this.pixelBuffer.position(frameOffsetBytes);
        GlStateHelper.bindTexture(this.textureId);
        // Writes one RGBA unsigned-byte frame into the 2D texture at the stored offset, reading
        // from the buffer's current position.
        GL11.glTexSubImage2D(3553, 0, this.offsetX, this.offsetY, this.frameWidth, this.frameHeight, 6408, 5121, this.pixelBuffer);
        return true;
    }

    public String getTextureName() {
        return this.textureName;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public ResourceLocation getSheet() {
        return this.sheet;
    }
}
