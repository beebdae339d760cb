/*
 * Draws text with a Slick UnicodeFont through the FontRenderer3 interface. The constructor loads
 * ASCII glyphs and builds a 32-entry colour table, which renderString consults when it meets
 * section-sign codes. Glyphs are drawn at half scale, so every width and height query halves the
 * font's own measures to match. drawString and drawCenteredString both draw through renderString,
 * which saves the GL states it changes and restores them afterwards.
 */
package me.renteto.nexus.utils.font;

import GalvaLix.ResourceLocation;
import GalvaLix.BallastKeeper;
import GalvaLix.NameValidator;
import GalvaLix.StringDecoder;
import GalvaLix.GlStateHelper;
import GalvaLix.FontRenderer3;

import java.awt.Color;
import java.awt.Font;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.font.effects.ColorEffect;

public class UnicodeFontRenderer extends FontRenderer3 {
	private UnicodeFont unicodeFont;
	private int[] colorCodes2;

	public UnicodeFontRenderer(Font f) {
		super(BallastKeeper.maxPriority().settings,
				new ResourceLocation(StringDecoder.decrypt("", 1436872298)),
				BallastKeeper.maxPriority().getTextureManager(), false);
		unicodeFont = new UnicodeFont(f);
		unicodeFont.addAsciiGlyphs();
		// Glyphs are baked white so that the per-call Slick Color passed to drawString can tint
		// them.
		unicodeFont.getEffects().add(new ColorEffect(Color.WHITE));

		try {
			unicodeFont.loadGlyphs();
		} catch (SlickException e) {
			// A glyph-loading failure is rethrown unchecked, so construction fails instead of
			// leaving a font without glyphs.
			throw new RuntimeException(e);
		}

		colorCodes2 = new int[32];
		String heightSample = StringDecoder.decrypt("", 1666784254);

		// 16 formatting colours followed by their darker shadow variants
		for (int i = 0; i < 32; ++i) {
			int dark = (i >> 3 & 1) * 85;
			int red = (i >> 2 & 1) * 170 + dark;
			int green = (i >> 1 & 1) * 170 + dark;
			int blue = (i >> 0 & 1) * 170 + dark;

			// Entry 6 gets extra red: dark 0, red 170, green 170 and blue 0 become (255, 170, 0).
			if (i == 6) {
				red += 85;
			}

			// Entries 16 to 31 are cut to a quarter; for example, entry 12 is (255, 85, 85) and
			// entry 28 is (63, 21, 21).
			if (i >= 16) {
				red /= 4;
				green /= 4;
				blue /= 4;
			}

			colorCodes2[i] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
		}

		// Halved to match the half-scale drawing in renderString.
		FONT_HEIGHT = height = unicodeFont.getHeight(heightSample) / 2;
	}

	@Override
	public float renderString(String str, float x, float y, int color) {
		if (str == null) {
			return 0;
		}
		GL11.glPushMatrix();
		// Scaling by 0.5 while doubling the coordinates keeps positions in caller units, but
		// glyphs appear at half their loaded size.
		GL11.glScaled(0.5, 0.5, 0.5);

		boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
		boolean lighting = GL11.glIsEnabled(GL11.GL_LIGHTING);
		boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
		// Only the states changed here are put back after the loop.
		if (!blend) {
			GL11.glEnable(GL11.GL_BLEND);
		}
		if (lighting) {
			GL11.glDisable(GL11.GL_LIGHTING);
		}
		if (texture) {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}

		int currentColor = color;
		char[] characters = str.toCharArray();

		int index = 0;
		float originX = x;
		x *= 2;
		y *= 2;

		for (char c : characters) {
			if (c == '\r') {
				x = originX;
			}
			if (c == '\n') {
				y += (reorderBidi(Character.toString(c)) * 2);
			}

			// A section sign, or the character right after one (not at the start or end), is
			// consumed as formatting rather than drawn. On the sign itself, the following
			// character selects a colour-table entry, and an unknown code keeps the current
			// colour.
			if (c == '\247' || index != 0 && index != characters.length - 1 && characters[index - 1] == '\247') {
				if (c == ' ') {
					x += unicodeFont.getSpaceWidth();
					++index;
				} else if (c == '\247' && index != characters.length - 1) {
					int colorIndex = StringDecoder.decrypt("", 360762976).indexOf(str.charAt(index + 1));

					if (colorIndex >= 0) {
						currentColor = colorCodes2[colorIndex];
					}
					++index;
				} else {
					++index;
				}
			} else {
				unicodeFont.drawString(x, y, Character.toString(c), new org.newdawn.slick.Color(currentColor));
				// The halved width is doubled back into the scaled space to advance the pen.
				x += (getStringWidth(Character.toString(c)) * 2);
				++index;
			}
		}

		if (texture) {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		if (lighting) {
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		if (!blend) {
			GL11.glDisable(GL11.GL_BLEND);
		}

		GlStateHelper.setColor(0, 0, 0);
		GL11.glPopMatrix();
		GlStateHelper.resetTexture(0);
		return (int) x;
	}

	@Override
	public float drawString(String text, float x, float y, int color) {
		// The shadow pass runs first, one unit down and right in black, so the main pass paints
		// over it.
		renderString(text, x + 1, y + 1, 0xFF000000);
		return renderString(text, x, y, color);
	}

	@Override
	public int getCharWidth(char c) {
		return getStringWidth(Character.toString(c));
	}

	@Override
	public int getStringWidth(String text) {
		int width = 0;

		char[] chars;
		int len = (chars = NameValidator.stripFormatting(text).toCharArray()).length;

		for (int i = 0; i < len; i++) {
			char obj = chars[i];
			// Halving each character truncates separately: widths 7 and 9 give 3 + 4 = 7, not 8.
			width += (unicodeFont.getWidth(Character.toString(obj)) / 2);
		}

		return width;
	}

	public int getWidth(String text) {
		return getStringWidth(text);
	}

	public int reorderBidi(String text) {
		String result = text;

		if (text.contains(StringDecoder.decrypt("", 1758626565))) {
			// replaceAll treats the built string as a regular expression; the marker plus the
			// character after its first occurrence are replaced before measuring.
			result = text.replaceAll(new StringBuilder(StringDecoder.decrypt("", 163431250))
					.append(text.charAt(text.indexOf(StringDecoder.decrypt("", 690924357)) + 1)).toString(),
					StringDecoder.decrypt("", 1611148073));
		}

		// Returns half the font height of the adjusted text, matching the scaling of FONT_HEIGHT.
		return unicodeFont.getHeight(result) / 2;
	}

	@Override
	public void drawCenteredString(String text, float x, float y, int color) {
		// The width is halved with integer division, so a width of 15 shifts x left by 7.
		renderString(text, (x - getStringWidth(text) / 2), y, color);
	}
}
