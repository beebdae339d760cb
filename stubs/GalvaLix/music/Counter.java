// Stand-in for the game's music kinds under the name the credits use (GalvaLix.Counter is a statistic's value).
package GalvaLix.music;

public class Counter {
    // The credits' music.
    public static final Counter count = new Counter();
}
