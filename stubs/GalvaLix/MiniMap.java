// Stand-in for the graphics mod's switch of the lag graph's timers (the host, not rebuilt): off unless set.
package GalvaLix;

public class MiniMap {
    public static boolean EMPTY_TEXT;
}
