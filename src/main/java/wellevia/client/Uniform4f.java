/*
 * Caches the last four floats sent to a uniform, so setValues calls glUniform4fARB only when a
 * value differs; onProgramChanged resets the cache to zeros.
 */
package wellevia.client;

import org.lwjgl.opengl.ARBShaderObjects;

public class Uniform4f extends Uniform {
    private float[] values = new float[4];

    public Uniform4f(String name) {
        super(name);
    }

    @Override
    protected void onProgramChanged() {
        this.values[0] = 0.0F;
        this.values[1] = 0.0F;
        this.values[2] = 0.0F;
        this.values[3] = 0.0F;
    }

    public void setValues(float val0, float val1, float val2, float val3) {
        // A negative location means the program has no such uniform, so nothing is sent or cached.
        if (this.getLocation() >= 0) {
            if (this.values[0] != val0 || this.values[1] != val1 || this.values[2] != val2 || this.values[3] != val3) {
                ARBShaderObjects.glUniform4fARB(this.getLocation(), val0, val1, val2, val3);
                RenderHelper.checkError(this.getName());
                this.values[0] = val0;
                this.values[1] = val1;
                this.values[2] = val2;
                this.values[3] = val3;
            }
        }
    }

    /**
     * Returns the cache array itself, so changes made by the caller alter what setValues compares
     * against.
     */
    public float[] getValues() {
        return this.values;
    }
}
