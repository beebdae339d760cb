// Stand-in for the game's improved Perlin noise: one octave added into a 3D (or flat) sample buffer.
package GalvaLix;

import java.util.Random;

public class PerlinOctave {
    private final int[] perm = new int[512];
    private final double xo;
    private final double yo;
    private final double zo;

    public PerlinOctave(Random random) {
        xo = random.nextDouble() * 256.0;
        yo = random.nextDouble() * 256.0;
        zo = random.nextDouble() * 256.0;
        for (int i = 0; i < 256; i++) {
            perm[i] = i;
        }
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i) + i;
            int t = perm[i];
            perm[i] = perm[j];
            perm[j] = t;
            perm[i + 256] = perm[i];
        }
    }

    /**
     * The game takes a separate flat path when sizeY is 1; this stub samples the 3D noise at that
     * height too.
     */
    public void addNoise(double[] buffer, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double amplitude) {
        int i = 0;
        for (int ix = 0; ix < sizeX; ix++) {
            for (int iz = 0; iz < sizeZ; iz++) {
                for (int iy = 0; iy < sizeY; iy++) {
                    buffer[i++] += noise(xo + x + ix * scaleX, yo + y + iy * scaleY, zo + z + iz * scaleZ) / amplitude;
                }
            }
        }
    }

    private double noise(double x, double y, double z) {
        int fx = (int) Math.floor(x), fy = (int) Math.floor(y), fz = (int) Math.floor(z);
        int X = fx & 255, Y = fy & 255, Z = fz & 255;
        x -= fx;
        y -= fy;
        z -= fz;
        double u = fade(x), v = fade(y), w = fade(z);
        int a = perm[X] + Y, aa = perm[a] + Z, ab = perm[a + 1] + Z;
        int b = perm[X + 1] + Y, ba = perm[b] + Z, bb = perm[b + 1] + Z;
        return lerp(w, lerp(v, lerp(u, grad(perm[aa], x, y, z), grad(perm[ba], x - 1, y, z)),
                        lerp(u, grad(perm[ab], x, y - 1, z), grad(perm[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(perm[aa + 1], x, y, z - 1), grad(perm[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(perm[ab + 1], x, y - 1, z - 1), grad(perm[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}
