// Stand-in for the game's OpenGL helper as the shader uniforms name it: uploads of int and float vectors and matrices.
package client.render.shader.GalvaLix;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL20;

public class BlendState {

    /**
     * Always GL20 here; the game switches to ARB calls on cards lacking GL20.
     */
    public static void setValue(int location, IntBuffer values) { GL20.glUniform1(location, values); }
    public static void setVec2(int location, IntBuffer values) { GL20.glUniform2(location, values); }
    public static void setVec3(int location, IntBuffer values) { GL20.glUniform3(location, values); }
    public static void setVec4(int location, IntBuffer values) { GL20.glUniform4(location, values); }
    public static void setValue(int location, FloatBuffer values) { GL20.glUniform1(location, values); }
    public static void setVec2(int location, FloatBuffer values) { GL20.glUniform2(location, values); }
    public static void setVec3(int location, FloatBuffer values) { GL20.glUniform3(location, values); }
    public static void setVec4(int location, FloatBuffer values) { GL20.glUniform4(location, values); }
    public static void setValue(int location, boolean transpose, FloatBuffer values) { GL20.glUniformMatrix2(location, transpose, values); }
    public static void setMatrix3(int location, boolean transpose, FloatBuffer values) { GL20.glUniformMatrix3(location, transpose, values); }
    public static void setMatrix4(int location, boolean transpose, FloatBuffer values) { GL20.glUniformMatrix4(location, transpose, values); }
}
