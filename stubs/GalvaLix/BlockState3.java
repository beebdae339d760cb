// Stand-in for the game's block state: a block with one value for each of its properties.
package GalvaLix;

import com.google.common.collect.ImmutableMap;

public interface BlockState3 {
    Block getBlock();

    Comparable getValue(Property2 property);

    BlockState3 withProperty(Property2 property, Comparable value);

    ImmutableMap getProperties();

    default Comparable get(Property2 property) {
        return getValue(property);
    }

    default BlockState3 set(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default Block getBlockState() {
        return getBlock();
    }

    default Block getState() {
        return getBlock();
    }

    default Block getIndex() {
        return getBlock();
    }

    default Block getBlockType() {
        return getBlock();
    }
}
