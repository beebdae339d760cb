// Stand-in for the game's facing-valued block property under the name some blocks make it by (GalvaLix.Material is the slab half).
package GalvaLix.property;

import GalvaLix.EntryType;
import GalvaLix.Facing;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.Arrays;

public class Material extends EntryType<Facing> {
    private Material(String name, Predicate filter) {
        super(name, Facing.class, Collections2.filter(Arrays.asList(Facing.values()), filter));
    }

    public static Material create(String name) {
        return create(name, Predicates.alwaysTrue());
    }

    public static Material create(String name, Predicate filter) {
        return new Material(name, filter);
    }

    public static Material of(String name, Predicate filter) {
        return create(name, filter);
    }
}
