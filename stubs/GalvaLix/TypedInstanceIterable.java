// Stand-in for the game's view of a class-indexed set: the instances held under one type.
package GalvaLix;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class TypedInstanceIterable implements Iterable {
    private final TypedMultiSet set;
    private final Class type;

    TypedInstanceIterable(TypedMultiSet set, Class type) {
        this.set = set;
        this.type = type;
    }

    public Iterator iterator() {
        List instances = (List) TypedMultiSet.getTypeMap(set).get(set.checkedType(type));
        return instances == null ? Collections.emptyIterator() : instances.iterator();
    }
}
