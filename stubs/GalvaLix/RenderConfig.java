// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

public class RenderConfig extends Utils {
    // The mod's block options, all off, and its smooth-lighting level, full.
    public static boolean isWrapEnabled() { return false; }
    public static boolean isCollectEnabled() { return false; }
    public static boolean isOverlayEnabled() { return false; }
    public static boolean isFaceResolveEnabled() { return false; }
    public static boolean isFallbackEnabled() { return false; }
    public static float getFovScale() { return 1.0F; }
}
