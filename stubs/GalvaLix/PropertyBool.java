// Stand-in for the game's true/false block property.
package GalvaLix;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Unlike the game's property, this stub has no equals, so same-named properties are different
 * keys.
 */
public class PropertyBool implements Property2 {
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }

    public String getName() {
        return name;
    }

    public Collection getValues() {
        return ImmutableSet.of(true, false);
    }

    public Class getValueType() {
        return Boolean.class;
    }

    public String getName(Comparable value) {
        return value.toString();
    }
}
