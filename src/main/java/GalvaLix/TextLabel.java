/*
 * A HUD element that draws one fixed line of text, measured once at construction and centred on
 * the screen's width at render time; it ignores all mouse and key input.
 */
package GalvaLix;

import client.ui.controls.GalvaLix.GameClient;

public class TextLabel implements HudElement {

	private final String text;
	/**
	 * Pixel width of the normalized text, cached so render needs no re-measuring.
	 */
	private final int width;
	final GameClient client;

	public TextLabel(GameClient client, String text) {
		this.client = client;
		// Normalize before measuring so the cached width matches the drawn string.
		this.text = TextUtil.normalize(text);
		this.width = GameClient.getInstance(client).fontRenderer.getStringWidth(this.text);
	}

	/**
	 * Screen width 320 and text width 40 give x = 160 - 20 = 140; the y position is the third
	 * parameter plus j1.
	 */
	@Override
	public void render(int mouseX, int mouseY, int width, int height, int j1, int k1, int j2, boolean flag) {
		// centered horizontally, drawn at the bottom of the entry
		GameClient.getInstance(client).fontRenderer.renderString(text, GameClient.getInstance(client).screen.width / 2 - this.width / 2, width + j1 - GameClient.getInstance(client).fontRenderer.FONT_HEIGHT - 1, 0xFFFFFF);
	}

	/**
	 * Returning false reports every click as unhandled.
	 */
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int width, int height, int j1, int k1) {
		return false;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int width, int height, int j1, int k1) {
	}

	@Override
	public void keyTyped(int keyChar, int keyCode, int modifiers) {
	}

}
