// Stand-in for the game's block state: a block with one value for each of its properties.
package GalvaLix;

import com.google.common.collect.ImmutableMap;

public interface BlockState3 extends BlockStateInfo {
    Block getBlock();

    <T> T getValue(Property2 property);

    BlockState3 withProperty(Property2 property, Comparable value);

    ImmutableMap getProperties();

    default ImmutableMap getMap() {
        return getProperties();
    }

    default Block getMaterial() {
        return getBlock();
    }

    default Block getId() {
        return getBlock();
    }

    default Block getLayer() {
        return getBlock();
    }

    default Block getPart() {
        return getBlock();
    }

    default BlockState3 withPart(Property2 property, boolean value) {
        return withProperty(property, value);
    }

    default Block typedValue() {
        return getBlock();
    }

    default <T> T getProperty(Property2 property) {
        return getValue(property);
    }

    default <T> T get(Property2 property) {
        return getValue(property);
    }

    default Block getBucket() {
        return getBlock();
    }

    default BlockState3 with(Property2 property, Comparable value) {
        return withProperty(property, value);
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

    default BlockState3 setValue(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default <T> T getSettings(Property2 property) {
        return getValue(property);
    }

    default BlockState3 setSettings(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default Block getBase() {
        return getBlock();
    }

    default BlockState3 setup(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default BlockState3 build(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default <T> T getSetting(Property2 property) {
        return getValue(property);
    }

    default BlockState3 registerSetting(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    default BlockState3 withOffset(Property2 property, Comparable value) {
        return withProperty(property, value);
    }

    // The state with the property's next value (after the last, the first).
    default BlockState3 cycleProperty(Property2 property) {
        java.util.List values = new java.util.ArrayList(property.getValues());
        return withProperty(property, (Comparable) values.get((values.indexOf(getValue(property)) + 1) % values.size()));
    }

    // A property's value typed by the property (the bed and pumpkin read facings and flags so).
    default Direction2 getValue(GalvaLix.property.Direction property) {
        return getValue((Property2) property);
    }

    default Boolean getValue(PropertyBool property) {
        return getValue((Property2) property);
    }

    default BlockState3 get(Property2 property, Comparable value) {
        return withProperty(property, value);
    }
}
