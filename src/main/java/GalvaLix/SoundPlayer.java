package GalvaLix;

// The music panel's player: which station is picked, whether it plays, and how loud.
public class SoundPlayer {

    public static boolean playing;
    public static float volume;
    public int index;

    public static void play() {
        playing = !playing;
    }

    public static void setVolume(float volume) {
        SoundPlayer.volume = volume;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
