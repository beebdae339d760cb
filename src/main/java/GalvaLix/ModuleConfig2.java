/*
 * Holds one compound tag of entries for a toggleable module and moves it between that module and a
 * parent tag. onEventIn replaces the held tag with a child read under a key from StringDecryptor,
 * onEventOut writes it back under a key from StringDecryptor, and putEntry adds entries under keys
 * built by buildKey.
 */
package GalvaLix;

public class ModuleConfig2 extends NamedToggleModule {

    private CompoundTag tag = new CompoundTag();

    public ModuleConfig2(String name) {
        super(name);
    }

    @Override
    public void onEventIn(CompoundTag nbt) {
        // Replaces rather than merges, so entries added by putEntry before this call are dropped.
        tag = nbt.getCompound(StringDecryptor.decrypt("", 630883111));
    }

    @Override
    public void onEventOut(CompoundTag nbt) {
        nbt.setTag(StringDecryptor.decrypt("", 652487507), tag);
    }

    public void putEntry(CompoundTag nbt, int index, int slot) {
        // The same index and slot always produce the same key.
        tag.setTag(buildKey(index, slot), nbt);
    }

    // Builds the key under which an entry is stored from its two numbers.
    public static String buildKey(int index, int slot) {
        return new StringBuilder(StringDecryptor.decrypt("", 1718863873))
                .append(index)
                .append(StringDecryptor.decrypt("", -151562604))
                .append(slot)
                .append(StringDecryptor.decrypt("", 1201365041))
                .toString();
    }

    /**
     * Returns the held object itself, so a caller's changes alter what onEventOut writes.
     */
    public CompoundTag getTag() {
        return tag;
    }
}
