/*
 * Culls axis-aligned boxes against six planes stored as a, b, c, d rows in frustumPlanes.
 * isBoxInFrustum passes each box corner to planeDistance and rejects the box at the first plane
 * that has every corner on its non-positive side.
 */
package GalvaLix;

public class FrustumCuller {
    public float[][] frustumPlanes = new float[6][4];
    public float[] projectionMatrix = new float[16];
    public float[] modelViewMatrix = new float[16];
    public float[] clipMatrix = new float[16];
    private static final String EMPTY_STRING = "";

    /**
     * Evaluates ax + by + cz + d, where a positive result counts as inside. For example, plane (0,
     * 1, 0, -5) and a point with y = 3 give -2.
     */
    private float planeDistance(float[] abcd, float x, float y, float z) {
        return abcd[0] * x + abcd[1] * y + abcd[2] * z + abcd[3];
    }

    /**
     * The arguments are min x, y, z, then max x, y, z. They are narrowed to float, so very large
     * coordinates lose precision.
     */
    public boolean isBoxInFrustum(double par1, double par3, double par5, double par7, double par9, double par11) {
        float minX = (float) par1;
        float minY = (float) par3;
        float minZ = (float) par5;
        float maxX = (float) par7;
        float maxY = (float) par9;
        float maxZ = (float) par11;
        // the box is outside as soon as all eight corners lie behind one plane
        for (int planeIndex = 0; planeIndex < 6; ++planeIndex) {
            float[] frustumPlane = this.frustumPlanes[planeIndex];
            // Any corner at a positive distance keeps the box for this plane. The test is
            // conservative: a box that crosses two planes outside a frustum corner can still pass.
            if (!(planeDistance(frustumPlane, minX, minY, minZ) <= 0.0f && planeDistance(frustumPlane, maxX, minY, minZ) <= 0.0f && planeDistance(frustumPlane, minX, maxY, minZ) <= 0.0f && planeDistance(frustumPlane, maxX, maxY, minZ) <= 0.0f && planeDistance(frustumPlane, minX, minY, maxZ) <= 0.0f && planeDistance(frustumPlane, maxX, minY, maxZ) <= 0.0f && planeDistance(frustumPlane, minX, maxY, maxZ) <= 0.0f && planeDistance(frustumPlane, maxX, maxY, maxZ) <= 0.0f))
                continue;
            return false;
        }
        return true;
    }
}
