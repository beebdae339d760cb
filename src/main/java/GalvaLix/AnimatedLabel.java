/*
 * Draws a horizontal slider with a centered caption and turns the mouse x position into a value
 * between minValue and maxValue, rounded to step. render draws the track and caption, stores the
 * origin that isInside tests, then hands off to animate to draw the filled part and knob.
 * checkHover sets hovered once the mouse is over the track, and it stays set until resetHover
 * clears it. While it is set, render returns the value under the mouse instead of the progress
 * passed in.
 */
package GalvaLix;

import java.awt.Color;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;

public class AnimatedLabel {

    private int padding = 2;

    public int width = 100;

    public boolean hovered;

    private Color color;

    private int originX;

    private int originY;

    private String text;

    private double minValue;

    private double maxValue;

    private double step;

    public AnimatedLabel(String text, double minValue, double maxValue,
            double step) {
        this.text = text;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
    }

    public AnimatedLabel(String text, double minValue, double maxValue,
            double step, int width) {
        this.text = text;
        this.width = width;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
    }

    public double render(String label, float progress, int mouseX, int mouseY,
            int x, int y) {
        // Reset to the track height on each render, and isInside uses it too.
        padding = 2;
        UnicodeFontRenderer renderer = Nexus.globalColor.fonts.clickgui;
        String labelText = text + StringVault.Decoder.decode("", 491041424) + progress + label;
        float textWidth = renderer.getStringWidth(text);
        float bidiText = renderer.reorderBidi(text);
        float labelWidth = renderer.getStringWidth(labelText);
        float bidiLabel = renderer.reorderBidi(labelText);
        RenderHelper.instance.drawRectClosing((float) x, (float) y, (float) (x + width), (float) (y + padding), -13224394);
        // The caption is drawn twice, half a pixel apart, so the theme-green copy shows behind the
        // second copy.
        renderer.renderString(labelText, x + width / 2 - labelWidth / 2 + 0.5F, y + padding + 2.5F, Theme.instance.green);
        renderer.renderString(labelText, x + width / 2 - labelWidth / 2, y + padding + 2, -1);
        // isInside tests against the origin from the last render, so before any render it tests
        // against 0,0.
        this.originX = x;
        this.originY = y;
        return animate(progress, mouseX, mouseY, x, y);
    }

    /**
     * This only ever sets hovered, so leaving the track does not clear it.
     */
    public boolean checkHover(int mouseX, int mouseY) {
        if(isInside(mouseX, mouseY)) {
            hovered = true;
        }
        return hovered;
    }

    public void resetHover() {
        hovered = false; 
    }
    
    private double animate(float progress, int mouseX, int mouseY, int x,
            int y) {
        // Clamped to 0..1, so the mouse left or right of the track gives the end values; with
        // x=10, width=100, mouseX=60 this gives 0.5.
        double amount = Math.min(Math.max((double)(mouseX - x) / (double)width, 0), 1);
        double delta = (maxValue - minValue) * amount;
        double current = minValue + delta;
        double fraction = (progress - minValue)
                / (maxValue - minValue);
        double barEnd = (x + width * fraction);
        Drawer.drawRect(x, y, (int)barEnd, y + padding, Nexus.globalColor.getPrimaryColor());
        Drawer.drawFilledCircle((int)barEnd + 1, y + 0.75F, 2.0F, Nexus.globalColor.getSecondaryColor());
        // With current=3.14 and step=0.5, 1/step is 2, round(6.28) is 6, and 6/2 returns 3.0.
        if(hovered) {
            // snap the value under the mouse to the configured step
            return (double)Math.round(current * (1 / step)) / (1 / step);
        }
        return progress;
    }

    public boolean isInside(int mouseX, int mouseY) {
        // The vertical band runs from one pixel above the track to one pixel below its bottom
        // edge.
        if(mouseX >= this.originX && mouseY >= this.originY - 1 && mouseX <= this.originX + width && mouseY < this.originY + padding + 1)
            return true;
	    return false;
    }
    
}
