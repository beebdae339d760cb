// Stand-in for the game's plain scoreboard criterion: registered by name, scores set only by commands, shown as numbers.
package __.u1008.ufeuff__.GalvaLix;

import java.util.List;

public class ConstantEntry implements Modules {
    private final String name;

    public ConstantEntry(String name) {
        this.name = name;
        EMPTY_TEXT.put(name, this);
    }

    @Override
    public EntryMode getTimedEntry() {
        return EntryMode.INTEGER;
    }

    @Override
    public int random(List entries) {
        return 0;
    }

    @Override
    public String random() {
        return name;
    }

    @Override
    public boolean Minecraft() {
        return false;
    }
}
