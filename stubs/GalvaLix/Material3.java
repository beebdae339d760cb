// Stand-in for the game's enum-valued block property under the name some blocks make it by.
package GalvaLix;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.Arrays;

public class Material3<T extends Enum<T>> extends EntryType<T> {
    private Material3(String name, Class<T> type, Predicate filter) {
        super(name, type, Collections2.filter(Arrays.asList(type.getEnumConstants()), filter));
    }

    public static <T extends Enum<T>> Material3<T> create(String name, Class<T> type, Predicate filter) {
        return new Material3<>(name, type, filter);
    }

    public static <T extends Enum<T>> Material3<T> create(String name, Class<T> type) {
        return of(name, type);
    }

    public static <T extends Enum<T>> Material3<T> of(String name, Class<T> type) {
        return create(name, type, Predicates.alwaysTrue());
    }

    public static <T extends Enum<T>> Material3<T> parse(String name, Class<T> type) {
        return of(name, type);
    }
}
