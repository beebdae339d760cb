// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

public class ArrayHelper extends Utils {
    public static Object[] findClosestMode(Object[] array, Object value) {
        return appendToArray(array, value);
    }
}
