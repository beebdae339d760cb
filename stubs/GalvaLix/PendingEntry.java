// Stand-in for the game's block-state variant: a model, its rotation, UV lock and weight.
package GalvaLix;

public class PendingEntry {

    public final ResourceLocation model;
    public final ResolveContext rotation;
    public final boolean uvLock;
    public final int weight;

    public PendingEntry(ResourceLocation model, ResolveContext rotation, boolean uvLock, int weight) {
        this.model = model;
        this.rotation = rotation;
        this.uvLock = uvLock;
        this.weight = weight;
    }
}
