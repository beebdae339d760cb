// Stand-in for the game's enum-valued block property.
package GalvaLix;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class EntryType<T extends Enum<T>> implements Property2 {
    private final String name;
    private final Class<T> type;
    private final Collection values;

    protected EntryType(String name, Class<T> type, Collection values) {
        this.name = name;
        this.type = type;
        this.values = ImmutableList.copyOf(values);
    }

    public static <T extends Enum<T>> EntryType<T> create(String name, Class<T> type) {
        return new EntryType<>(name, type, java.util.Arrays.asList(type.getEnumConstants()));
    }

    public String getName() {
        return name;
    }

    public Collection getValues() {
        return values;
    }

    public Class getValueType() {
        return type;
    }

    /**
     * A value is named by its toString here; the game names it by its own serialisable name.
     */
    public String getName(Comparable value) {
        return value.toString();
    }

    public static <T extends Enum<T>> EntryType<T> valueOf(String name, Class<T> type) {
        return create(name, type);
    }

    public static <T extends Enum<T>> EntryType<T> fromKey(String name, Class<T> type) {
        return create(name, type);
    }

    public static <T extends Enum<T>> EntryType<T> register(String name, Class<T> type, com.google.common.base.Predicate filter) {
        return new EntryType<>(name, type, com.google.common.collect.Collections2.filter(java.util.Arrays.asList(type.getEnumConstants()), filter));
    }

    public static <T extends Enum<T>> EntryType<T> of(String name, Class<T> type) {
        return create(name, type);
    }
}
