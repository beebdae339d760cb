// Stand-in for the game's entity-selector chat component: shows its selector text.
package GalvaLix;

public class StringValue extends AbstractPair {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return value;
    }

    public StringValue copy() {
        StringValue copy = new StringValue(value);
        copy.setStyle(getStyle().copy());
        for (Object sibling : getSiblings()) {
            copy.concat(((AbstractPair) sibling).copy());
        }
        return copy;
    }

    public boolean equals(Object other) {
        return other instanceof StringValue && value.equals(((StringValue) other).value) && super.equals(other);
    }
}
