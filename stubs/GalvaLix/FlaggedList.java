// Stand-in for the game's texture metadata section: the mip levels a texture pack supplies.
package GalvaLix;

import java.util.List;

public class FlaggedList {

    private final List<Integer> items;

    public FlaggedList(List<Integer> items) {
        this.items = items;
    }

    public List<Integer> getItems() {
        return items;
    }
}
