// Stand-in for the game's statistics list: every statistic by id, the general ones, and those the note block counts.
package GalvaLix.stats;

import GalvaLix.Key;
import GalvaLix.RegisteredKey;
import GalvaLix.TextNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntryRegistry {
    public static final Map byName = new HashMap();
    public static final List all = new ArrayList(), entries = new ArrayList();
    // The blocks-mined statistics, by block id.
    public static final Key[] ENTRIES = new Key[4096];
    public static final Key PART_A = new RegisteredKey("stat.notePlayed", new TextNode("Notes played")).register();
    public static final Key OVERLAY_PART = new RegisteredKey("stat.noteTuned", new TextNode("Notes tuned")).register();
}
