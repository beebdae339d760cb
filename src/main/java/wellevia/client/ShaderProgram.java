/*
 * Holds a uniform name and caches its location for one GL program, re-querying only when
 * setProgram gets a different id and then letting subclasses react through onProgramChanged.
 */
package wellevia.client;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class ShaderProgram {
    private String name = null;
    private int program = -1;
    private int location = -1;

    public ShaderProgram(String name) {
        this.name = name;
    }

    public void setProgram(int progId) {
        if (this.program != progId) {
            this.program = progId;
            this.location = ARBShaderObjects.glGetUniformLocationARB(progId, this.name);

            onProgramChanged();
        }
    }

    protected abstract void onProgramChanged();

    public String getName() {
        return this.name;
    }

    public int getProgram() {
        return this.program;
    }

    public int getLocation() {
        return this.location;
    }

    public boolean isLocated() {
        // glGetUniformLocationARB returns -1 when the name is not an active uniform, so any
        // negative location means not found.
        if (this.location >= 0) return true;
        return false;
    }
}
