package GalvaLix;

import javax.vecmath.Matrix4f;

/**
 * Pairs a matrix with its effect on directions and per-direction indices.
 */
public interface TransformProvider
{
    public Matrix4f getTransform();
    
    /** Returns the given direction as changed by this transform. */
    public Direction2 transformPoint(Direction2 orig);
    
    /** Calculates the new index for the given direction. */
    public int transformIndex(Direction2 normal, int index);
}
