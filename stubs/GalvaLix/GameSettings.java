// Stand-in for the game's options (ChunkSource is its other name, as the base): the resource packs chosen, and those
// chosen though made for another pack format; the HUD switch and the movement keys (W, S, A, D, space), under the names
// the code reads them by.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class GameSettings extends ChunkSource {

    // The lag graph and the debug screen's profiler chart.
    public boolean overlayEnabled, renderEnabled, debugEnabled;
    public List<String> entryNames = new ArrayList<>();
    public List<String> excludedNames = new ArrayList<>();
    public boolean hideGui, showHitboxes, viewBobbing, skipRender;
    public int maxScale;
    public Value speed = new Value();
    public KeyBinding keyForward = new KeyBinding(17), keyBindForward = keyForward;
    public KeyBinding keyBack = new KeyBinding(31), keyBindBack = keyBack;
    public KeyBinding keyLeft = new KeyBinding(30), keyBindLeft = keyLeft;
    public KeyBinding keyRight = new KeyBinding(32), keyBindRight = keyRight;
    public KeyBinding keyBindJump = new KeyBinding(57);

    // A switch of the options, as the client's modules read it.
    public static class Value {
        public boolean value;
    }
    public boolean loaded;
    public String targetName = "en_US";
}
