// Stand-in for the game's crop block base: the seed item and the crop item it gives.
package GalvaLix;

public abstract class StateProvider {
    protected abstract Item getItem();

    protected abstract Item getDefaultItem();
}
