// Stand-in for the game's default-state description: property values a block sets on its base state.
package GalvaLix;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultStates {
    private final Map<Property2, Comparable> values = new LinkedHashMap<>();

    public static DefaultStates builder() {
        return new DefaultStates();
    }

    public DefaultStates with(Property2 property, Comparable value) {
        values.put(property, value);
        return this;
    }

    public BlockState3 applyTo(BlockState3 state) {
        for (Map.Entry<Property2, Comparable> entry : values.entrySet()) {
            state = state.withProperty(entry.getKey(), entry.getValue());
        }
        return state;
    }
}
