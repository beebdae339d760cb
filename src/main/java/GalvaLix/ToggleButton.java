/*
 * Draws a boolean setting as a labelled switch and flips its value when clicked. Each render call
 * sizes the button from the label width, eases the knob toward its on or off end, checks for a
 * click over the whole button, and then draws the pill-shaped track, the knob and the label. The
 * knob position and the last x are kept between frames so that the knob slides instead of jumping.
 */
package GalvaLix;

import java.awt.Color;

import client.core.modules.GalvaLix.Options;
import me.renteto.nexus.utils.font.UnicodeFontRenderer;

public class ToggleButton {
	private Setting module;
	private MouseClickEdge setting;
	public int width;
	private int height;
	private int lastX;
	// Integer.MAX_VALUE marks the knob position as not yet initialised
	private float animatedX = Integer.MAX_VALUE;

	public ToggleButton(Setting module, MouseClickEdge setting) {
		this.module = module;
		this.setting = setting;
	}

	public void render(int mouseX, int mouseY, int x, int y, int extra, int height) {
		this.height = height;
		UnicodeFontRenderer renderer = Options.active.fonts.renderer;
		// The width fits the label plus margins, so a 40-pixel label gives 25 + 40 + 5 = 70.
		this.width = 25 + renderer.getStringWidth(module.getName()) + 5;

		int size = 4;
		String name = module.getName();
		boolean enabled = (boolean) module.getValue();
		int color = enabled ? Options.active.getColor() : new Color(192, 57, 43).hashCode();

		animateKnob(x, mouseY, size, enabled);
		// The value and colour are read above, so a toggle made here only shows from the next
		// frame.
		onClick(mouseX, mouseY, x, y, size);
		drawBackground(x, y, size, color, enabled);

		// This first pass sits half a pixel right of and above the main label drawn next, which is
		// white when the setting is enabled.
		renderer.renderString(name, x + 5 + 0.5f,
				y + (height - renderer.FONT_HEIGHT) / 2f - 2f, Theme.active.green);

		renderer.renderString(name, x + 5,
				y + (height - renderer.FONT_HEIGHT) / 2f - 1.5f, enabled ? -1 : ThemeIcons.colorCodes2.alpha);

		lastX = x;
	}

	private void drawBackground(int x, int y, int size, int color, boolean enabled) {
		// With a width of 70 and a size of 4, the track centre is at x + 59 and the two end
		// circles are at x + 55 and x + 63.
		float f = x + width - (size * 2) - 3;
		float f1 = y + (height - size) / 2f + 2;
		Drawer.drawRectArgbF(f - size - 0.5f, f1 - size - 0.5f, f + size + 0.5f, f1 + size + 0.5f, color);
		Drawer.drawFilledCircle(f - size, f1, size, color);
		Drawer.drawFilledCircle(f + size, f1, size, color);
		Drawer.drawFilledCircle(animatedX, f1, size - 0.5f, -1);
	}

	private void animateKnob(int x, int y, int size, boolean enabled) {
		float f = x + width - (size * 2) - 3;
		float f1 = y + (height - size) / 2f - 3;
		// The target lies just inside an end circle: x + 62.75 when on and x + 55.25 when off,
		// using the numbers above.
		float f2 = enabled ? f + size - 0.25f : f - size + 0.25f;
		// If the button has moved, the knob snaps to the target instead of sliding from its old
		// position.
		if (lastX != x)
			animatedX = f2;
		if (animatedX == Integer.MAX_VALUE) {
			animatedX = f2;
		} else {
			animatedX = (float) animation.animator.animate(animatedX, f2, 100.0d);
		}
	}

	private void onClick(int mouseX, int mouseY, int x, int y, int size) {
		if (isHovered(mouseX, mouseY, x, y, size) && setting.wasJustPressed()) {
			module.setValue(!(boolean) module.getValue());
		}
	}

	public boolean isHovered(int mouseX, int mouseY, int x, int y, int size) {
		float centerX = x + (width - size) / 2f;
		float centerY = y + (height - size) / 2f;

		// The left, top and right edges count as inside, but the bottom edge does not.
		if (mouseX >= x && mouseY >= y && mouseX <= x + width && mouseY < y + height)
			return true;
		return false;
	}
}
