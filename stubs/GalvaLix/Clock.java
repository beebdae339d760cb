// Stand-in for the game's scaled resolution under another name: see ScaledResolution.
package GalvaLix;

public class Clock extends ScaledResolution {
    public int getKey() {
        return getScaledWidth();
    }

    public int getValue() {
        return getScaledHeight();
    }

    public int getLimit() {
        return getScaleFactor();
    }


    public int getScale() {
        return getScaleFactor();
    }

    public Clock(Minecraft mc) {
        super(mc);
    }

    public int getWidth() {
        return getScaledWidth();
    }

    public int getHeight() {
        return getScaledHeight();
    }

    public int getTime() {
        return getScaledHeight();
    }

    public int getTimeMillis() {
        return getScaledWidth();
    }
}
