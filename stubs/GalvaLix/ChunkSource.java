// Stand-in for the game's options under another name: see GameSettings.
package GalvaLix;

public class ChunkSource extends GameSettings {
    public boolean debugEnabled;
}
