// Stand-in for the game's health criterion: read only, shown as hearts.
package __.u1008.ufeuff__.GalvaLix;

public class HashEntry extends ConstantEntry {
    public HashEntry(String name) {
        super(name);
    }

    @Override
    public EntryMode getTimedEntry() {
        return EntryMode.HEARTS;
    }

    @Override
    public boolean Minecraft() {
        return true;
    }
}
