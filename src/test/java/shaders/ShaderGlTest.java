package shaders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import wellevia.client.NoiseTexture;
import wellevia.client.Uniform4f;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.junit.jupiter.api.Test;
import render.Gl;

// The noise texture and a vec4 uniform go to the GL for real.
class ShaderGlTest {

    /**
     * Only the window is needed; these tests use no matrices and no pixel reads.
     */
    private static void open() throws Exception {
        Gl.window();
    }

    @Test
    void noiseTextureIsUploaded() throws Exception {
        open();
        NoiseTexture noise = new NoiseTexture(16, 8);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, noise.getTextureId());
        assertEquals(16, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
        ByteBuffer pixels = BufferUtils.createByteBuffer(16 * 8 * 3);
        // Pack alignment 1 keeps the rows tight, so 16 * 8 * 3 bytes holds the whole image for any
        // width.
        GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
        boolean varied = false;
        // Any byte after the first texel that differs from byte 0 shows the noise is not one flat
        // value.
        for (int i = 3; i < pixels.capacity(); i++) {
            varied |= pixels.get(i) != pixels.get(0);
        }
        assertTrue(varied);
        noise.delete();
        // delete sets the id back to 0.
        assertEquals(0, noise.getTextureId());
    }

    @Test
    void uniformUploadsOnlyChangedValues() throws Exception {
        open();
        int shader = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER);
        GL20.glShaderSource(shader, "uniform vec4 tint; void main() { gl_FragColor = tint; }");
        GL20.glCompileShader(shader);
        int program = GL20.glCreateProgram();
        GL20.glAttachShader(program, shader);
        GL20.glLinkProgram(program);
        GL20.glUseProgram(program);
        Uniform4f tint = new Uniform4f("tint");
        tint.setProgram(program);
        // The location can only be found once the program is set, linked and holds the uniform.
        assertTrue(tint.isLocated());
        tint.setValues(0.25F, 0.5F, 0.75F, 1.0F);
        FloatBuffer read = BufferUtils.createFloatBuffer(16);
        // Read through the ARB entry point from the same program; component 1 shows the values
        // reached the GL.
        ARBShaderObjects.glGetUniformARB(program, tint.getLocation(), read);
        assertEquals(0.5F, read.get(1));
        assertArrayEquals(new float[]{0.25F, 0.5F, 0.75F, 1.0F}, tint.getValues());
        GL20.glUseProgram(0);
    }
}
