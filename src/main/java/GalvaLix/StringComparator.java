/*
 * Orders SortableEntry objects by the lexicographic, case-sensitive order of their toString
 * values, so "Apple" sorts before "apple".
 */
package GalvaLix;

import java.util.Comparator;

class StringComparator implements Comparator {
    final DependencyResolver source;

    StringComparator(DependencyResolver source) {
        this.source = source;
    }

    public int compareByString(SortableEntry first, SortableEntry second) {
        return first.toString().compareTo(second.toString());
    }

    @Override
    public int compare(Object o, Object o1) {
        // Any argument that is not a SortableEntry throws ClassCastException, and a null entry
        // throws NullPointerException in toString.
        return this.compareByString((SortableEntry) o, (SortableEntry) o1);
    }
}
