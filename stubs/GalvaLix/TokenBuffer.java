// Stand-in for the game's vertex format: its elements and their byte offsets.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class TokenBuffer {

    private final List<ArrayEntry> elements = new ArrayList<>();
    private final List<Integer> offsets = new ArrayList<>();
    private int stride;

    public TokenBuffer() {
    }

    public TokenBuffer(TokenBuffer other) {
        for (ArrayEntry e : other.elements) {
            add(e);
        }
    }

    /**
     * Adds every element; the game's format skips a second position element.
     */
    public TokenBuffer add(ArrayEntry element) {
        elements.add(element);
        offsets.add(stride);
        stride += element.getTotalDamage();
        return this;
    }

    public void clear() {
        elements.clear();
        offsets.clear();
        stride = 0;
    }

    public int size() { return elements.size(); }
    public ArrayEntry getToken(int i) { return elements.get(i); }
    public List<ArrayEntry> getTokenList() { return elements; }
    public int getOffset(int i) { return offsets.get(i); }
    public int getCount() { return stride; }
    public int getBeginDepth() { return stride / 4; }

    int offsetOf(ColumnSlot usage, int index) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getType() == usage && elements.get(i).getCount() == index) {
                return offsets.get(i);
            }
        }
        return -1;
    }
}
