// Stand-in for the game's face baker helper: the facing of a quad, from the normal of its vertex positions.
package GalvaLix;

public class Buffers {

    public static Facing wrap(int[] vertexData) {
        int step = vertexData.length / 4;
        float[][] p = new float[3][3];
        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 3; k++) {
                p[i][k] = Float.intBitsToFloat(vertexData[i * step + k]);
            }
        }
        float ax = p[0][0] - p[1][0], ay = p[0][1] - p[1][1], az = p[0][2] - p[1][2];
        float bx = p[2][0] - p[1][0], by = p[2][1] - p[1][1], bz = p[2][2] - p[1][2];
        float nx = by * az - bz * ay, ny = bz * ax - bx * az, nz = bx * ay - by * ax;
        Facing best = Facing.UP;
        float most = -Float.MAX_VALUE;
        for (Facing facing : Facing.values()) {
            float dot = nx * facing.getStepX() + ny * facing.getStepY() + nz * facing.getStepZ();
            if (dot > most) {
                most = dot;
                best = facing;
            }
        }
        return best;
    }
}
