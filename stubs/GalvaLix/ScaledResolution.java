// Stand-in for the game's scaled resolution: the window's size in GUI units at the game's GUI scale.
package GalvaLix;

public class ScaledResolution {

    private final int scaleFactor, scaledWidth, scaledHeight;

    public ScaledResolution(Minecraft mc) {
        scaleFactor = mc.scaleFactor();
        scaledWidth = (mc.displayWidth + scaleFactor - 1) / scaleFactor;
        scaledHeight = (mc.displayHeight + scaleFactor - 1) / scaleFactor;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }
}
