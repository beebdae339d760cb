// Stand-in for the graphics mod's configuration flags that the profiler reads (the host, not rebuilt): both off.
package GalvaLix;

public class Debugger {
    public static boolean isSectionEnabled() {
        return false;
    }

    public static boolean isPrimaryFlagSet() {
        return false;
    }
}
