// Stand-in for the game's font renderer: text drawn from a glyph sheet that AWT paints once into a GL texture.
package GalvaLix;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class FontRenderer3 {
    public int drawText(String text, float x, float y, int color, boolean shadow) {
        return shadow ? drawStringWithShadow(text, x, y, color) : (int) renderString(text, x, y, color);
    }


    private static final String CODES = "0123456789abcdef";
    public int FONT_HEIGHT = 9, height = FONT_HEIGHT, viewDistance = FONT_HEIGHT;
    public int fontHeight = 9;
    public int lineHeight = 9, lastMouseX = 9;
    public int LINE_HEIGHT = 9;
    private final int[] widths = new int[256];
    public final int[] colors = new int[32];
    // Picks the characters of obfuscated text.
    public final java.util.Random random = new java.util.Random();
    private BufferedImage sheet = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
    private int texture = -1;
    private boolean unicode, bidi;

    public FontRenderer3() {
        Graphics2D g = sheet.createGraphics();
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
        g.setColor(Color.WHITE);
        FontMetrics metrics = g.getFontMetrics();
        for (int c = 32; c < 256; c++) {
            g.drawString(String.valueOf((char) c), c % 16 * 16, c / 16 * 16 + metrics.getAscent());
            widths[c] = metrics.charWidth(c);
        }
        g.dispose();
        for (int i = 0; i < 32; i++) {
            int dark = (i >> 3 & 1) * 85;
            int div = i >= 16 ? 4 : 1;
            colors[i] = ((i >> 2 & 1) * 170 + dark + (i == 6 ? 85 : 0)) / div << 16 | ((i >> 1 & 1) * 170 + dark) / div << 8 | ((i & 1) * 170 + dark) / div;
        }
    }

    /**
     * Ignores all its arguments; the game loads glyphs and widths from the font texture the
     * location names.
     */
    public FontRenderer3(Object settings, Object location, Object textureManager, boolean unicode) {
        this();
    }

    /**
     * Only stored here and never read, while the game switches to its unicode glyph pages.
     */
    public void setUnicodeFlag(boolean unicode) {
        this.unicode = unicode;
    }

    public void reorderBidi(boolean bidi) {
        this.bidi = bidi;
    }

    public int getCharWidth(char c) {
        return c == '\u00a7' ? 0 : widths[c & 255];
    }

    public int getStringWidth(String text) {
        int width = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += getCharWidth(text.charAt(i));
            }
        }
        return width;
    }

    public int measureWidth(String text) {
        return getStringWidth(text);
    }

    public int getColorCode(char code) {
        return colors[CODES.indexOf(Character.toLowerCase(code)) & 31];
    }

    public List<String> wrap(String text, int width) {
        return wrapText(text, width);
    }

    public String random(String text, int width) {
        return trimToWidth(text, width);
    }

    public String trimToWidth(String text, int width) {
        int end = 0;
        while (end < text.length() && getStringWidth(text.substring(0, end + 1)) <= width) {
            end++;
        }
        return text.substring(0, end);
    }

    // Draws the text in lines no wider than the width.
    public void drawSplitString(String text, int x, int y, int width, int color) {
        for (String line : wrapText(text, width)) {
            drawString(line, x, y, color);
            y += FONT_HEIGHT;
        }
    }

    public List<String> wrapText(String text, int width) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && getStringWidth(next) > width) {
                    lines.add(line);
                    next = word;
                }
                line = next;
            }
            lines.add(line);
        }
        return lines;
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        renderString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        return (int) renderString(text, x, y, color);
    }

    public float drawString(String text, float x, float y, int color) {
        return renderString(text, x, y, color);
    }

    public int drawText(String text, int x, int y, int color) {
        return (int) renderString(text, x, y, color);
    }

    public void drawCenteredString(String text, float x, float y, int color) {
        renderString(text, x - getStringWidth(text) / 2.0F, y, color);
    }

    // Draws the text, following the game's colour codes, and returns the x where it ends.
    public float renderString(String text, float x, float y, int color) {
        if (text == null) {
            return x;
        }
        if (texture < 0) {
            ByteBuffer pixels = BufferUtils.createByteBuffer(256 * 256 * 4);
            for (int argb : sheet.getRGB(0, 0, 256, 256, null, 0, 256)) {
                pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
            pixels.flip();
            texture = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 256, 256, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        }
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.bindTexture(texture);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) & 255;
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                int code = CODES.indexOf(Character.toLowerCase(text.charAt(++i)));
                // Style codes k to o restore the given colour here, and the shadow pass gets the
                // bright colours; the game keeps the colour for styles and uses entries 16 to 31
                // for shadows.
                int rgb = code < 0 ? color : colors[code];
                GL11.glColor4f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, (color >>> 24) / 255.0F);
                continue;
            }
            float u = c % 16 / 16.0F, v = c / 16 / 16.0F, s = 1 / 16.0F;
            GL11.glTexCoord2f(u, v);
            GL11.glVertex2f(x, y);
            GL11.glTexCoord2f(u, v + s);
            GL11.glVertex2f(x, y + 16);
            GL11.glTexCoord2f(u + s, v + s);
            GL11.glVertex2f(x + 16, y + 16);
            GL11.glTexCoord2f(u + s, v);
            GL11.glVertex2f(x + 16, y);
            x += widths[c];
        }
        GL11.glEnd();
        return x;
    }

    // The height of the text wrapped to the width.
    public int getWrappedHeight(String text, int width) {
        return FONT_HEIGHT * wrapText(text, width).size();
    }

    // Whether text is laid out right to left.
    public boolean isShadow() {
        return bidi;
    }
}
