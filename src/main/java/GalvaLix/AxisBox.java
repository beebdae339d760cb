/*
 * Tests axis-aligned boxes against a frustum culler after shifting them by a stored position, and
 * accepts a target only if its bounding box passes. moveTo sets that offset, which stays zero
 * until it is first called.
 */
package GalvaLix;

public class AxisBox
        implements TargetSelector {
    private FrustumCuller culler;
    private double x;
    private double y;
    private double z;

    public AxisBox() {
        this(FrustumCullerFactory.random());
    }

    public AxisBox(FrustumCuller frustumtest) {
        this.culler = frustumtest;
    }

    @Override
    public void moveTo(double x2,
            double y2,
            double z2) {
        this.x = x2;
        this.y = y2;
        this.z = z2;
    }

    public boolean isBoxInFrustum(double minX,
            double minY,
            double minZ,
            double maxX,
            double maxY,
            double maxZ) {
        // Each bound is shifted by the stored position, so minX 10 with x at 4 is tested as 6.
        return this.culler.isBoxInFrustum(minX - this.x,
                minY - this.y,
                minZ - this.z,
                maxX - this.x,
                maxY - this.y,
                maxZ - this.z);
    }

    @Override
    public boolean isValidTarget(BoundingBox target) {
        return this.isBoxInFrustum(target.minX,
                target.minY,
                target.minZ,
                target.maxX,
                target.maxY,
                target.maxZ);
    }
}
