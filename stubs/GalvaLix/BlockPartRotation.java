// Stand-in for the game's block-model element rotation: origin, axis, angle and rescale flag.
package GalvaLix;

import org.lwjgl.util.vector.Vector3f;

public class BlockPartRotation {

    public final Vector3f origin;
    public final AnimationPhase axis;
    public final float angle;
    public final boolean rescale;

    public BlockPartRotation(Vector3f origin, AnimationPhase axis, float angle, boolean rescale) {
        this.origin = origin;
        this.axis = axis;
        this.angle = angle;
        this.rescale = rescale;
    }
}
