/*
 * Draws and handles clicks for a collapsible list box: a 15-pixel header toggles enabled, and when
 * open each string from player.getLimit() is drawn in its own row of font height plus 2. Drawing
 * and click handling walk the same rows from top + 15, so both must use the same row height for a
 * click to hit the drawn entry. A left click on an open row passes that entry to target.manager.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Setting2;
import java.awt.Color;
import java.util.ArrayList;

public class ArrayListHud extends Hitbox {

	public ArrayListHud(ConfigPanel client, Setting2 player) {
		super();
		this.player = player;
		this.client = client;
		super.refreshTarget();
	}

	@Override
	public void onDrag(int mouseX, int mouseY, float partialTicks) {
		Color ClientColor = Client.instance.isHidden();
		// Same hue as the client color at alpha 150 of 255, used for the selected-entry marker.
		int getRGB = new Color(ClientColor.getRed(), ClientColor.getGreen(), ClientColor.getBlue(), 150).getRGB();
		// Title Label Draw
		DrawUtil.instance.drawRect(left, top, left + width, top + range, Theme.EMPTY_TEXT.backgroundColor);
		TextRenderer.drawString(label, left + (width / 2.0), top + 7, -1);
		int getRGB2 = getRGB;
		int getRGB3 = ClientColor.getRGB();
		if (enabled) {
			// Content
			DrawUtil.instance.drawRect(left, top + 15, left + width, top + range, new Color(14, 14, 14).hashCode());
			double Height = top + 15;
			for (String value : (ArrayList<String>) player.getLimit()) {
				TextRenderer.drawString(
						value.substring(0, 1).toUpperCase() + value.substring(1, value.length()),
						left + (width / 2.0),
						Height + 6, -1);
				// Mark the selected entry
				if(value.equalsIgnoreCase(player.getCount())) {
					// A 1.5-pixel bar at the left edge marks the entry equal to player.getCount(),
					// ignoring case.
					DrawUtil.instance.drawRect(left, Height, left + 1.5, Height + TextRenderer.getFontHeight() + 2,getRGB2);
				}
				// If mouse is inside the box then we render extra function
				if (mouseX >= left && mouseX <= left + width && mouseY >= Height && mouseY < Height + TextRenderer.getFontHeight() + 2) {
					// The hover bar sits on the right edge and uses the opaque client color.
					DrawUtil.instance.drawRect(left + width - 1.2, Height, left + width, Height + TextRenderer.getFontHeight() + 2, getRGB3);
				}
				// With font height 9, rows start at top + 15, top + 26 and top + 37.
				Height += TextRenderer.getFontHeight() + 2;
			}
		}
	}

	@Override
	public boolean isPointInside(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			if (isInsideBox(mouseX, mouseY)) {
				// A header click only toggles open state and consumes the click.
				enabled = !enabled;
				return true;
			}
			if(!enabled) {
				// While closed, clicks below the header return false without reaching the
				// superclass.
				return false;
			}
			double Height = top + 15;
			for (String value : (ArrayList<String>) player.getLimit()) {
				if (mouseX >= left && mouseX <= left + width && mouseY >= Height && mouseY <= Height + TextRenderer.getFontHeight() + 2) {
					// Without a target or manager the click is still consumed, but nothing is
					// selected.
					if(target != null && target.manager != null)
						target.manager.select(player.getValue()).select(value);
					return true;
				}
				Height += TextRenderer.getFontHeight() + 2;
			}
		}
		return super.isPointInside(mouseX, mouseY, mouseButton);
	}

	public boolean isInsideBox(int mouseX, int mouseY) {
		// The header spans the full width and the top 15 pixels, edges included.
		if (!(mouseX >= left && mouseX <= left + width && mouseY >= top && mouseY <= top + 15))
			return false;
		return true;
	}

}
