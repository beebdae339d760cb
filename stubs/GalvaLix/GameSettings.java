// Stand-in for the game's options (ChunkSource is its other name, as the base): the resource packs chosen, and those
// chosen though made for another pack format; the HUD switch and the movement keys (W, S, A, D, space), under the names
// the code reads them by.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class GameSettings extends ChunkSource {

    // The lag graph and the debug screen's profiler chart.
    public boolean overlayEnabled, renderEnabled, debugEnabled;
    // Reduced debug information; the frame-rate limit.
    public boolean reducedDebug;
    public int fontScale = 120;
    public List<String> entryNames = new ArrayList<>();
    public List<String> excludedNames = new ArrayList<>();
    // The same two lists under the names the resource-pack screen uses.
    public List<String> loadedEntries = entryNames, pendingEntries = excludedNames;
    public boolean initTime;

    public void getEntries() {
        saveOptions();
    }
    public boolean hideGui, showHitboxes, viewBobbing, skipRender;
    public int thirdPersonView;
    // Clear water: light passes water more.
    public boolean fastMode, fastRender, naturalTextures;
    public int maxScale;
    public Value speed = new Value();
    public KeyBinding keyForward = new KeyBinding(17), keyBindForward = keyForward;
    public KeyBinding keyBack = new KeyBinding(31), keyBindBack = keyBack;
    public KeyBinding keyLeft = new KeyBinding(30), keyBindLeft = keyLeft;
    public KeyBinding keyRight = new KeyBinding(32), keyBindRight = keyRight;
    public KeyBinding keyBindJump = new KeyBinding(57);
    public KeyBinding keyBindPlayerList = new KeyBinding(15);
    /**
     * Only the five movement keys are listed, unlike the game's options, which list every key
     * binding here, so loops over this array see no others.
     */
    public KeyBinding[] keyBindings = {keyForward, keyLeft, keyBack, keyRight, keyBindJump};

    public void setKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
        saveOptions();
    }

    // A switch of the options, as the client's modules read it.
    public static class Value {
        public boolean value;
    }
    public boolean loaded;

    // The live stream's options: chat shown (0 always, 1 while broadcasting, 2 never), volumes, quality, frame rate,
    // bits per pixel, encoder effort, ingest server, metadata, chat badges shown, microphone toggle or push-to-talk.
    public int mode, encodingPreset, chatBadges, toggleBehavior;
    public float targetGain, gainLimit, quality, bitrate, scale;
    public String serverUrl;
    public boolean updateEnabled;

    // The chat overlay's options.
    public ChatSettings chatVisibility = ChatSettings.FULL;
    public float chatOpacity = 1.0F, chatWidth = 1.0F, chatHeightFocused = 1.0F, chatHeightUnfocused = 0.44F, chatScale = 1.0F;
    public String targetName = "en_US";
}
