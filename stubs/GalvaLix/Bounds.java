// Stand-in for the game's item-display transforms: one transform per view type.
package GalvaLix;

import client.core.base.GalvaLix.RenderBuffer;

public class Bounds {

    public static final Bounds DEFAULT = new Bounds(VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT);
    private final VectorTriple[] views;

    public Bounds(VectorTriple thirdPerson, VectorTriple firstPerson, VectorTriple head, VectorTriple gui, VectorTriple ground, VectorTriple fixed) {
        this.views = new VectorTriple[] {thirdPerson, firstPerson, head, gui, ground, fixed};
    }

    public VectorTriple get(RenderBuffer view) {
        return views[view.ordinal()];
    }

    public boolean has(RenderBuffer view) {
        return !VectorTriple.DEFAULT.equals(get(view));
    }
}
