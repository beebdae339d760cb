// Stand-in for the game's NBT list tag under its other name: the first commit's NbtList; lists the game reads are ListTags.
package GalvaLix;

public class ListTag extends NbtList {
    public void appendTag(NbtTag tag) {
        add(tag);
    }

    public void add(BaseTag tag) {
        add((NbtTag) tag);
    }

    public NbtTag getTag() {
        return copy();
    }
}
