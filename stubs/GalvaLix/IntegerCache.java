// Stand-in for the graphics mod's cache of boxed integers: small values come from one table.
package GalvaLix;

public class IntegerCache {
    private static final Integer[] CACHE = new Integer[4096];

    static {
        for (int i = 0; i < CACHE.length; i++) {
            CACHE[i] = i;
        }
    }

    public static Integer getInteger(int value) {
        return value >= 0 && value < CACHE.length ? CACHE[value] : Integer.valueOf(value);
    }
}
