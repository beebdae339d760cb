// Stand-in for the game's options under another name: see ChunkSource.
package GalvaLix;

public class GameSettings extends ChunkSource {
// Stand-in for the game's options: the resource packs chosen, and those chosen though made for another pack format.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
    public List<String> entryNames = new ArrayList<>();
    public List<String> excludedNames = new ArrayList<>();
}
