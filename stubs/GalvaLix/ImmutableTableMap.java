// Stand-in for the game's block-state implementation: fixed property values, and the container's table of all states.
package GalvaLix;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public class ImmutableTableMap implements BlockState3 {
    private final Block block;
    private final ImmutableMap properties;
    private Map table;

    public ImmutableTableMap(Block block, ImmutableMap properties) {
        this.block = block;
        this.properties = properties;
    }

    public void buildTable(Map table) {
        this.table = table;
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public <T> T getValue(Property2 property) {
        if (!properties.containsKey(property)) {
            throw new IllegalArgumentException(String.valueOf(property));
        }
        return (T) properties.get(property);
    }

    @Override
    public BlockState3 withProperty(Property2 property, Comparable value) {
        if (!properties.containsKey(property)) {
            throw new IllegalArgumentException(String.valueOf(property));
        }
        Map key = new HashMap(properties);
        // The game's facing under its two names: a Facing handed to a Direction2 property is the same side.
        key.put(property, value instanceof Facing && properties.get(property) instanceof Direction2 ? Direction2.valueOf(((Facing) value).name()) : value);
        BlockState3 state = (BlockState3) table.get(key);
        if (state == null) {
            throw new IllegalArgumentException(String.valueOf(property));
        }
        return state;
    }

    @Override
    public ImmutableMap getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return block + "" + properties;
    }
}
