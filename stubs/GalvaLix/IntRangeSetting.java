// Stand-in for the game's integer block property: the whole numbers from a minimum to a maximum.
package GalvaLix;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import java.util.Collection;

public class IntRangeSetting implements Property2 {
    private final String name;
    private final Collection values;

    private IntRangeSetting(String name, int min, int max) {
        this.name = name;
        // The game throws for min below 0 or max not above min.
        this.values = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
    }

    public static IntRangeSetting create(String name, int min, int max) {
        return new IntRangeSetting(name, min, max);
    }

    public String getName() {
        return name;
    }

    public Collection getValues() {
        return values;
    }

    public Class getValueType() {
        return Integer.class;
    }

    public String getName(Comparable value) {
        return value.toString();
    }
}
