package GalvaLix;

import java.util.Comparator;

class KeyComparator implements Comparator {
    final Binding keyExtractor;

    KeyComparator(Binding keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    public int compareKeys(KeyedItem first, KeyedItem second) {
        return first.getKey().compareTo(second.getKey());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareKeys((KeyedItem) o1, (KeyedItem) o2);
    }
}
