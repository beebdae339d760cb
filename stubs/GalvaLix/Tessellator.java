// Stand-in for the game's music ticker, as the credits reach it: the music chosen; this game plays no music track.
package GalvaLix;

import GalvaLix.music.Counter;

public class Tessellator {
    private Counter playing;

    public void reset() {
        playing = null;
    }

    public void setCount(Counter music) {
        playing = music;
    }
}
