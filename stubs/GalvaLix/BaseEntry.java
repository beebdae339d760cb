// Stand-in for the game's creative tab under the name some blocks use; its tabs are IndexedRegistryEntry's.
package GalvaLix;

public abstract class BaseEntry extends IndexedRegistryEntry {
    private BaseEntry() {
        super(-1, "");
    }
}
