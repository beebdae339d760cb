// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

public class Config extends Utils {

    public static void debug(String message) { logMessage(message); }

    // All texture animations are on.
    public static boolean isDefaultAnimated() { return true; }
    public static boolean isBlankAnimated() { return true; }
    public static boolean isTertiaryAnimated() { return true; }
    public static boolean isQuinaryAnimated() { return true; }
    public static boolean isSeptenaryAnimated() { return true; }

    public static GameContext2.Ref getCachedMethod() {
        return new GameContext2.Ref();
    }
}
