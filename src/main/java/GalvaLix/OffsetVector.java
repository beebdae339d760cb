/*
 * Pairs a Vec34 origin with a two-dimensional float offset; derived copies reuse the same origin
 * object and replace only the offset.
 */
package GalvaLix;

public class OffsetVector {
    public Vec34 origin;
    public float offsetX;
    public float offsetY;

    public OffsetVector(float x, float y, float z, float offsetX, float offsetY) {
        this(new Vec34(x, y, z), offsetX, offsetY);
    }

    public OffsetVector withOffset(float x, float y) {
        return new OffsetVector(this, x, y);
    }

    /**
     * Shares the source's origin reference, so changes to that Vec34 show in both vectors.
     */
    public OffsetVector(OffsetVector source, float offsetX, float offsetY) {
        this.origin = source.origin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public OffsetVector(Vec34 origin, float offsetX, float offsetY) {
        this.origin = origin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
