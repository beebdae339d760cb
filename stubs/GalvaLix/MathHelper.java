// Stand-in for the game's maths helper: floors, trigonometry, square roots, clamps and random ranges.
package GalvaLix;

import java.util.Random;

public class MathHelper {
    public static int randomInRange(java.util.Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static float random(float value) {
        return sin(value);
    }

    public static float value(float value) {
        return cos(value);
    }

    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int toInt(float value) {
        return floor_float(value);
    }

    public static int floor_float(float value) {
        return floor(value);
    }

    // A place's random number, as the block renderer works it out for a shifted block.
    public static long getSeed(BlockPos pos) {
        long hash = pos.getX() * 3129871 ^ pos.getZ() * 116129781L;
        return hash * hash * 42317861L + hash * 11L;
    }

    public static long toLong(BlockPos pos) {
        return getSeed(pos);
    }

    public static long floorToLong(double value) {
        long i = (long) value;
        return value < i ? i - 1L : i;
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static float abs(float value) {
        return Math.abs(value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int randomBetween(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static java.util.UUID random(Random random) {
        return new java.util.UUID(random.nextLong() & 0xFFFFFFFFFFFF0FFFL | 0x4000L, random.nextLong() & 0x3FFFFFFFFFFFFFFFL | 0x8000000000000000L);
    }

    public static float wrapAngleTo180(float degrees) {
        return wrapDegrees(degrees);
    }

    public static double wrapAngleTo180(double degrees) {
        degrees %= 360.0;
        return degrees >= 180.0 ? degrees - 360.0 : degrees < -180.0 ? degrees + 360.0 : degrees;
    }

    public static float wrapDegrees(float degrees) {
        degrees %= 360.0F;
        if (degrees >= 180.0F) {
            degrees -= 360.0F;
        }
        if (degrees < -180.0F) {
            degrees += 360.0F;
        }
        return degrees;
    }

    public static double randomRange(java.util.Random random, double min, double max) {
        return min >= max ? min : random.nextDouble() * (max - min) + min;
    }

    public static double parseOrDefault(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // A colour packed from red, green and blue in 0..1.
    public static int rgb(float red, float green, float blue) {
        return (int) (red * 255.0F) << 16 | (int) (green * 255.0F) << 8 | (int) (blue * 255.0F);
    }

    public static int nextInt(java.util.Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static int parseIntOrDefault(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int parse(String text, int fallback, int min) {
        return parseOrDefault(text, fallback, min);
    }

    public static int parseOrDefault(String text, int fallback, int min) {
        return Math.max(min, parseIntOrDefault(text, fallback));
    }
}
