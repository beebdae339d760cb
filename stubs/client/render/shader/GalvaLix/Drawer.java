// Stand-in for the game's shader uniform under the names the shader group and its passes give it: see UniformBuffer.
package client.render.shader.GalvaLix;

import org.lwjgl.util.vector.Matrix4f;

public class Drawer extends UniformBuffer {
    public Drawer(String name, ConfigManager program) {
        super(name, 7, 16, program);
    }

    public void setBounds(float x) {
        put(x);
    }

    public void setBounds(float x, float y) {
        put(x, y);
    }

    public void setBounds(float x, float y, float z) {
        put(x, y, z);
    }

    public void setBounds(float x, float y, float z, float w) {
        put(x, y, z, w);
    }

    public void setPosition(float x, float y) {
        put(x, y);
    }

    public void setValue(float x) {
        put(x);
    }

    public void setMatrix(Matrix4f matrix) {
        put(matrix);
    }
}
