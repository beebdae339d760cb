/*
 * Guava predicate that checks a BlockState3 against one block and a set of per-property
 * predicates. of creates it from a state's binding, and addPredicate calls can then be chained.
 * matches needs the block to be equal and every registered predicate to accept that property's
 * value.
 */
package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class StatePredicate implements Predicate {
    private final Binding keyFunction;
    private final Map predicates = Maps.newHashMap();

    private StatePredicate(Binding function) {
        this.keyFunction = function;
    }

    public static StatePredicate of(BlockState state) {
        return new StatePredicate(state.getBlockState());
    }

    public StatePredicate addPredicate(Property2 property, Predicate predicate) {
        // Only properties the binding declares are accepted. Adding the same property again
        // replaces its earlier predicate.
        if (!this.keyFunction.getProperties()
                .contains(property)) {
            throw new IllegalArgumentException(this.keyFunction + StringDecoder.decrypt("", 877584431) + property);
        }
        this.predicates.put(property, predicate);
        return this;
    }

    @Override
    public boolean apply(Object object) {
        return this.matches((BlockState3) object);
    }

    public boolean matches(BlockState3 blockState) {
        Map.Entry entry;
        // A null state or a different block fails before any property is checked.
        if (blockState == null || !blockState.getBlock()
                .equals(this.keyFunction.getBlock())) {
            return false;
        }
        Iterator iterator = this.predicates.entrySet()
                .iterator();
        // Returns true once the entries run out, so an empty map accepts any state of the block.
        // It returns false at the first predicate that rejects. HashMap order leaves the order of
        // evaluation unspecified.
        do {
            if (!iterator.hasNext()) return true;
        } while (((Predicate) (entry = (Map.Entry) iterator.next())
                .getValue()).apply(blockState.getValue((Property2) entry.getKey())));
        return false;
    }
}
