/*
 * Compares two Property2 objects by the strings from getName() using String.compareTo, so the
 * order is lexicographic by character code and case-sensitive.
 */
package GalvaLix;

import java.util.Comparator;

class KeyComparator implements Comparator {
    final Binding keyExtractor;

    KeyComparator(Binding keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    public int compareKeys(Property2 first, Property2 second) {
        return first.getName().compareTo(second.getName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be Property2 objects; any other type makes the cast throw
        // ClassCastException.
        return compareKeys((Property2) o1, (Property2) o2);
    }
}
