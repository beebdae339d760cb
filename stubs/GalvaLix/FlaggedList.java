// Stand-in for the game's texture metadata section: blur, clamp, and the mip levels a texture pack supplies.
package GalvaLix;

import java.util.List;

public class FlaggedList implements Tag {

    private final boolean blur;
    private final boolean clamp;
    private final List<Integer> items;

    public FlaggedList(List<Integer> items) {
        this(false, false, items);
    }

    public FlaggedList(boolean blur, boolean clamp, List<Integer> items) {
        this.blur = blur;
        this.clamp = clamp;
        this.items = items;
    }

    public boolean isEnabled() {
        return blur;
    }

    public boolean isVisible() {
        return clamp;
    }

    public List<Integer> getItems() {
        return items;
    }
}
