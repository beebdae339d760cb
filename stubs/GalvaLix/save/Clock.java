// Stand-in for the game's system clock, under the name the save handler uses.
package GalvaLix.save;

public class Clock {
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
