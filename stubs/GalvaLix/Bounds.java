// Stand-in for the game's item-display transforms: one transform per view type.
package GalvaLix;

import client.core.base.GalvaLix.RenderBuffer;

public class Bounds {

    public static final Bounds DEFAULT = new Bounds(VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT, VectorTriple.DEFAULT);
    private final VectorTriple[] views;

    public Bounds(VectorTriple thirdPerson, VectorTriple firstPerson, VectorTriple head, VectorTriple gui, VectorTriple ground, VectorTriple fixed) {
        this.views = new VectorTriple[] {thirdPerson, firstPerson, head, gui, ground, fixed};
        this.offset = ground;
    }

    // The ground transform, as the dropped-item renderer names it.
    public final VectorTriple offset;

    public VectorTriple setPass(RenderBuffer view) {
        return get(view);
    }

    // Applies a view's transform to the model-view matrix.
    public void applyPass(RenderBuffer view) {
        VectorTriple t = get(view);
        GlStateManager.translate(t.position.x, t.position.y, t.position.z);
        GlStateManager.rotate(t.rotation.y, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(t.rotation.x, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(t.rotation.z, 0.0F, 0.0F, 1.0F);
        GlStateManager.scale(t.scale.x, t.scale.y, t.scale.z);
    }

    public VectorTriple get(RenderBuffer view) {
        return views[view.ordinal()];
    }

    public boolean has(RenderBuffer view) {
        return !VectorTriple.DEFAULT.equals(get(view));
    }
}
