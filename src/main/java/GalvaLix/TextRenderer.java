/*
 * Static helpers that measure and draw text through one font renderer. That renderer is read from
 * the client's font manager when this class first loads, so the client must be set up before any
 * call.
 */
package GalvaLix;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;

public class TextRenderer {
    private static UnicodeFontRenderer fontRenderer = Client.instance.fontManager.font;

    /**
     * Formatting codes are stripped before measuring, so they add no width.
     */
    public static int getStringWidth(String text) {
        return TextRenderer.fontRenderer.getStringWidth(FormatUtils.stripFormatting(text));
    }

    public static int getFontHeight() {
        return TextRenderer.fontRenderer.FONT_HEIGHT;
    }

    public static void drawString(String text, double x, double y, int color) {
        TextRenderer.fontRenderer.renderString(text, (float) x, (float) y, color);
    }

    /**
     * The shadow variant calls the renderer's drawString, while the plain one calls renderString.
     */
    public static void drawStringWithShadow(String text, double x, double y, int color) {
        TextRenderer.fontRenderer.drawString(text, (float) x, (float) y, color);
    }

    /**
     * Shifts x left by half the width; integer division drops the remainder, so a width of 7 moves
     * the text 3 units.
     */
    public static void drawCenteredString(String text, double x, double y, int color) {
        TextRenderer.drawString(text, x - TextRenderer.fontRenderer.getStringWidth(text) / 2, y, color);
    }

    public static void drawCenteredStringWithShadow(String text, double x, double y, int color) {
        TextRenderer.drawStringWithShadow(text, x - TextRenderer.fontRenderer.getStringWidth(text) / 2, y, color);
    }

    /**
     * Also shifts y up by half the font height, centring the text on both axes.
     */
    public static void drawCenteredStringXY(String text, double x, double y, int color) {
        TextRenderer.drawString(text, x - TextRenderer.fontRenderer.getStringWidth(text) / 2, y - TextRenderer.fontRenderer.FONT_HEIGHT / 2, color);
    }

    public static void drawCenteredStringXYWithShadow(String text, double x, double y, int color) {
        TextRenderer.drawStringWithShadow(text, x - TextRenderer.fontRenderer.getStringWidth(text) / 2, y - TextRenderer.fontRenderer.FONT_HEIGHT / 2.0F, color);
    }
}
