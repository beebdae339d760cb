// Stand-in for the graphics mod's matching helpers over arrays.
package GalvaLix;

public class ArrayHelper {

    // True when the array is null (no restriction) or holds the value.
    public static boolean containsInt(int value, int[] values) {
        if (values == null) {
            return true;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static Object[] findClosestMode(Object[] array, Object value) {
        return Utils.appendToArray(array, value);
    }
}
