package render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.FloatBuffer;

import client.render.shader.GalvaLix.UniformBuffer;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

class ShaderUniformTest {

    @Test
    void uploadsAVec4IntoTheBoundProgram() throws Exception {
        Gl.open();
        int program = GL20.glCreateProgram();
        int shader = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER);
        GL20.glShaderSource(shader, "uniform vec4 tint; void main() { gl_FragColor = tint; }");
        GL20.glCompileShader(shader);
        GL20.glAttachShader(program, shader);
        GL20.glLinkProgram(program);
        // The program stays in use through flush, so the uniform goes to this program.
        GL20.glUseProgram(program);
        UniformBuffer tint = new UniformBuffer("tint", 7, 4, null);
        tint.setIndex(GL20.glGetUniformLocation(program, "tint"));

        tint.put(0.25F, 0.5F, 0.75F, 1.0F);
        tint.flush();

        FloatBuffer read = BufferUtils.createFloatBuffer(4);
        // Read back from the program rather than from the buffer, to show the values reached the
        // GL.
        GL20.glGetUniform(program, GL20.glGetUniformLocation(program, "tint"), read);
        float[] values = new float[4];
        read.get(values);
        // Unbound before the assertion, so a failure leaves no program in use for later tests.
        GL20.glUseProgram(0);
        assertArrayEquals(new float[] {0.25F, 0.5F, 0.75F, 1.0F}, values);
        GL11.glFlush();
    }
}
