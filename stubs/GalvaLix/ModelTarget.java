// Stand-in for the graphics mod's player item part: which body part it follows, its scale, and its model part.
package GalvaLix;

public class ModelTarget {
    public final int mode;
    public final float scale;
    public final ModelPart part;

    public ModelTarget(int mode, float scale, ModelPart part) {
        this.mode = mode;
        this.scale = scale;
        this.part = part;
    }
}
