// Stand-in for the game's render chunk under the name the chunk-compile task gives it: its compiled state, its rebuild flag.
package chunk.GalvaLix;

public class Entity {
    public boolean needsUpdate;
    public Interpolator compiled;

    public void setActive(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public void setResult(Interpolator compiled) {
        this.compiled = compiled;
    }
}
