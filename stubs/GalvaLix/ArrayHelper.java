// Stand-in for the graphics mod's matching helpers over arrays.
package GalvaLix;

public class ArrayHelper {
    // True when there are no block matchers (no restriction) or one is for the block id, or for its id and metadata.
    public static boolean anyHasValue(int id, ColorSet[] sets) {
        if (sets == null) {
            return true;
        }
        for (ColorSet set : sets) {
            if (set.getMeta() == id) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyMatchesPair(int id, int meta, ColorSet[] sets) {
        if (sets == null) {
            return true;
        }
        for (ColorSet set : sets) {
            if (set.hasColor(id, meta)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsItem(Object item, Object[] items) {
        return items == null || java.util.Arrays.asList(items).contains(item);
    }

    // True when there are no biomes (no restriction) or the biome is one of them.
    public static boolean containsBlock(AbstractTintSource biome, AbstractTintSource[] biomes) {
        return biomes == null || java.util.Arrays.asList(biomes).contains(biome);
    }

    // True when there are no sets (no restriction) or one matches.
    public static boolean anyMatches(ColorKey key, ColorSet[] sets) {
        if (sets == null) {
            return true;
        }
        for (ColorSet set : sets) {
            if (set.matches(key)) {
                return true;
            }
        }
        return false;
    }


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
