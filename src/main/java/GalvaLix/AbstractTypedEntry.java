/*
 * Abstract base for block entries that hands a Material4 up to Block, with the HitboxOwner either
 * derived from that material or supplied directly.
 */
package GalvaLix;

public abstract class AbstractTypedEntry extends Block {
    public static final EntryType REGISTRY_TYPE = EntryType.of(StringDecryptor.decrypt("", 1070533280), AnimationPhase.class);

    protected AbstractTypedEntry(Material4 controlledBy) {
        // The second Block argument comes from controlledBy.describe(), so controlledBy must not
        // be null here.
        super(controlledBy, controlledBy.describe());
    }

    protected AbstractTypedEntry(Material4 registryKey, HitboxOwner type) {
        super(registryKey, type);
    }
}
