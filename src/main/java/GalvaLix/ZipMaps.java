/*
 * Builds a map by walking two iterables in step, taking keys from the first and values from the
 * second. zip fills a new LinkedHashMap, so key order follows the first iterable. zipInto fills
 * and returns the caller's map.
 */
package GalvaLix;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class ZipMaps {
    public static Map zip(Iterable iterable1, Iterable iterable2) {
        return ZipMaps.zipInto(iterable1, iterable2, Maps.newLinkedHashMap());
    }
    
    // Pairs each key with the next value; both iterables must have the same length.
    public static Map zipInto(Iterable iterable1, Iterable iterable2, Map map) {
        Iterator iterator = iterable2.iterator();
        Iterator iterator2 = iterable1.iterator();
        while (iterator2.hasNext()) {
            Object t = iterator2.next();
            // If values run out first, next throws NoSuchElementException. A repeated key keeps
            // only its last value.
            map.put(t, iterator.next());
        }
        // Leftover values also throw. Either mismatch leaves the already-added pairs in the map.
        if (iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return map;
    }
}
