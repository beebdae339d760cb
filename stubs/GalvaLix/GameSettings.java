// Stand-in for the game's options (ChunkSource is its other name, as the base): the resource packs chosen, and those
// chosen though made for another pack format.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class GameSettings extends ChunkSource {

    // The lag graph and the debug screen's profiler chart.
    public boolean overlayEnabled, renderEnabled, debugEnabled;
    public List<String> entryNames = new ArrayList<>();
    public List<String> excludedNames = new ArrayList<>();
    public boolean loaded;
    public String targetName = "en_US";
}
