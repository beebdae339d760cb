// Stand-in for the game's cartesian product of iterables: each element is an array holding one value of each.
package GalvaLix;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class ConcatenatingIterable implements Iterable {
    private final Class type;
    private final List<List> lists = Lists.newArrayList();

    public ConcatenatingIterable(Class type, Iterable[] iterables) {
        this.type = type;
        for (Iterable iterable : iterables) {
            lists.add(Lists.newArrayList(iterable));
        }
    }

    @Override
    public Iterator iterator() {
        final int[] index = new int[lists.size()];
        return new AbstractIterator() {
            private boolean done = lists.stream().anyMatch(List::isEmpty);

            @Override
            protected Object computeNext() {
                if (done) {
                    return endOfData();
                }
                Object[] result = ArrayConverter.newTypedArray(type, index.length);
                for (int i = 0; i < index.length; i++) {
                    result[i] = lists.get(i).get(index[i]);
                }
                int i = index.length - 1;
                while (i >= 0 && ++index[i] == lists.get(i).size()) {
                    index[i--] = 0;
                }
                done = i < 0;
                return result;
            }
        };
    }
}
