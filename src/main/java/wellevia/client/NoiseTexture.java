/*
 * Fills a width-by-height byte array with deterministic pseudo-random bytes, three per pixel, and
 * uploads it as a texture in the constructor. The constructor copies the bytes into a direct
 * buffer, binds the new texture, uploads it, sets its parameters, then unbinds so that later
 * texture calls are unaffected.
 */
package wellevia.client;

import GalvaLix.GlStateHelper;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture {
    public int textureId;
    public int textureUnit;

    public NoiseTexture(int width, int height) {
        this.textureId = GL11.glGenTextures();
        this.textureUnit = 15;
        byte[] pixels = this.generateNoise(width, height);
        ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length);
        buffer.put(pixels);
        // Flipping resets the position to zero so the upload reads the bytes just written.
        buffer.flip();
        GlStateHelper.bindTexture(this.textureId);
        GL11.glTexImage2D((int)3553, (int)0, (int)6407, (int)width, (int)height, (int)0, (int)6407, (int)5121, (ByteBuffer)buffer);
        GL11.glTexParameteri((int)3553, (int)10242, (int)10497);
        GL11.glTexParameteri((int)3553, (int)10243, (int)10497);
        GL11.glTexParameteri((int)3553, (int)10240, (int)9729);
        GL11.glTexParameteri((int)3553, (int)10241, (int)9729);
        GlStateHelper.bindTexture(0);
    }

    public int getTextureId() {
        return this.textureId;
    }

    public void delete() {
        GlStateHelper.deleteTexture(this.textureId);
        // Zeroing the name makes getTextureId report 0 after deletion.
        this.textureId = 0;
    }

    private int xorshift(int seed) {
        seed ^= seed << 13;
        seed ^= seed >> 17;
        seed ^= seed << 5;
        return seed;
    }

    private byte noiseByte(int x, int y, int c) {
        int a = this.xorshift(x) + this.xorshift(y * 19);
        int b = this.xorshift(c * 23);
        // There is no seed, so every instance gets the same pattern, and Java's remainder keeps
        // the sign of a negative hash, so bytes lie between -127 and 127. At pixel (0,0), channel
        // 1: a is 0, so xorshift(-1) gives 253983 and the byte is 31.
        return (byte)(this.xorshift(a * b - c) % 128);
    }

    private byte[] generateNoise(int width, int height) {
        byte[] pixels = new byte[width * height * 3];
        int pos = 0;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                pixels[pos++] = this.noiseByte(x, y, 1);
                pixels[pos++] = this.noiseByte(x, y, 2);
                pixels[pos++] = this.noiseByte(x, y, 3);
            }
        }
        return pixels;
    }
}
